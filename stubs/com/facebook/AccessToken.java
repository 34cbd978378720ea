// Stand-in for the Facebook SDK's AccessToken: the token of a Facebook login; the Firebase Auth
// stand-in accepts it through FacebookAuthProvider.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
