// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served here): a local
// sign-in session with no Firebase project behind it. It only remembers which credential the app
// signed in with until signOut.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private AuthCredential current;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized void signInWithCredential(AuthCredential credential) {
        if (credential == null) throw new IllegalArgumentException("credential is null");
        current = credential;
    }

    public synchronized void signOut() {
        current = null;
    }
}
