package com.lannoza.finance.common;

import com.google.firebase.auth.FirebaseAuth;

public class AuthenUtils {
    /**
     * True when a Firebase user is signed in, anonymous included; SplashFragment signs in
     * anonymously when it is false.
     */
    public static boolean isLogin() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }
}
