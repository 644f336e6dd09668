// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here): the public calls
// the sign-in screen makes. No Firebase sign-in service is reached, so a sign-in fails as unavailable.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Fails with FirebaseApiNotAvailableException: there is no Firebase Auth service here. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) throw new NullPointerException("credential");
        return Tasks.forException(new FirebaseApiNotAvailableException("Firebase Auth is not available"));
    }

    /** No user is ever signed in, so there is nothing to sign out. */
    public void signOut() {
    }
}
