// Stand-in for Google Sign-In's GoogleSignInClient: its sign-in intent already carries the
// answer, the device's Google account (no account picker exists here). Handing that intent back as
// the activity result data, as the picker would, signs that account in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";
    static final String EXTRA_ID_TOKEN = "id_token";
    /** The one Google account of the stand-in's device. */
    static final String DEVICE_ACCOUNT_EMAIL = "google.user@example.com";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_ID_TOKEN, "google-id-token:" + DEVICE_ACCOUNT_EMAIL);
        return intent;
    }
}
