// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served here):
// anonymous sign-in makes a local user with a fresh random id, kept for the life of the process.
// It returns the Task of the real play-services-tasks library. Kept out of the build under this
// name until the pom has com.google.android.gms:play-services-tasks (and play-services-basement);
// then rename it to FirebaseAuth.java.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs a local anonymous user in; a user already signed in stays signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        AuthResult result = new AuthResult() {
        };
        return Tasks.forResult(result);
    }
}
