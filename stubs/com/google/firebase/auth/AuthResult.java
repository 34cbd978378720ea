// Stand-in for Firebase Auth's AuthResult: the result of a sign-in or link. The app reads nothing
// from it; the signed-in user is FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
