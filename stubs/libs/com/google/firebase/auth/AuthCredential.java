// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served here): the
// credential a sign-in provider hands to FirebaseAuth.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
