// Stand-in for Firebase Auth's AuthCredential: what a provider hands to FirebaseAuth, here a provider
// name and the one or two strings that provider answered with.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String first;
    final String second;

    AuthCredential(String provider, String first, String second) {
        this.provider = provider;
        this.first = first;
        this.second = second;
    }
}
