// Stand-in for Firebase Auth's FirebaseUser: a user of the Auth stand-in, anonymous until an email
// credential is linked or it came from a Google or Facebook sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    private volatile String email;
    private volatile boolean anonymous;

    FirebaseUser(String uid, String email, boolean anonymous) {
        this.uid = uid;
        this.email = email;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Turns this user into an email user (EmailAuthProvider credential). The uid stays the same.
     */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }

    void becomeEmailUser(String email) {
        this.email = email;
        this.anonymous = false;
    }
}
