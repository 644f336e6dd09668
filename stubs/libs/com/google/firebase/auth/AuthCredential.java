// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): the public calls
// the sign-in screen makes. No Firebase sign-in service is reached, so a sign-in fails as unavailable.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The provider that issued the credential, e.g. "google.com". */
    public abstract String getProvider();
}
