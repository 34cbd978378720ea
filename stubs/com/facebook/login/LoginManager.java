// Stand-in for the Facebook SDK's LoginManager: a login needs no Facebook app or page here. It
// succeeds as the device's one Facebook account, posting onSuccess to the main thread for the
// callback registered when it runs (the app registers right after asking).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The one Facebook account of the stand-in's device. */
    private static final String DEVICE_ACCOUNT_EMAIL = "facebook.user@example.com";
    private static final LoginManager INSTANCE = new LoginManager();

    private volatile FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> current = callback;
            if (current != null) {
                current.onSuccess(new LoginResult(new AccessToken("facebook-token:" + DEVICE_ACCOUNT_EMAIL)));
            }
        });
    }
}
