// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served here),
// under the obfuscated member names the app calls: f = the current user (null until signed in),
// e() = signInAnonymously, answered as a play-services-tasks Task, d = the auth state
// listeners. Anonymous sign-in makes a local user with a fresh random id, kept for the life
// of the process; a Google credential signs in the user its ID token names.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzx;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public FirebaseUser f;
    /** The auth state listeners (addAuthStateListener adds one, the app removes one with d.remove). */
    public final CopyOnWriteArrayList<AuthStateListener> d = new CopyOnWriteArrayList<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Signs a local anonymous user in, telling the auth state listeners; a user already signed in
     * stays signed in.
     */
    public synchronized Task<AuthResult> e() {
        if (f == null) {
            f = new zzx(UUID.randomUUID().toString().replace("-", ""));
            for (AuthStateListener listener : d) {
                listener.onAuthStateChanged(this);
            }
        }
        AuthResult result = new AuthResult() {
        };
        return Tasks.forResult(result);
    }

    /**
     * signInWithCredential: a Google account's ID token signs in the Firebase user of that account (the
     * same uid for the same token), telling the auth state listeners; with no ID token it fails.
     */
    public synchronized Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        if (credential.idToken == null) {
            return Tasks.forException(new IllegalArgumentException("the credential has no ID token"));
        }
        f = new zzx(UUID.nameUUIDFromBytes(credential.idToken.getBytes(java.nio.charset.StandardCharsets.UTF_8))
                .toString().replace("-", ""));
        for (AuthStateListener listener : d) {
            listener.onAuthStateChanged(this);
        }
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** addAuthStateListener: the listener is told at once, then on each sign-in. */
    public void addAuthStateListener(AuthStateListener listener) {
        d.add(listener);
        listener.onAuthStateChanged(this);
    }

    /** signInAnonymously (second dictionary), answered as a play-services-tasks Task. */
    public Task<AuthResult> c() {
        return e();
    }

    /** FirebaseAuth.AuthStateListener: told when the signed-in user changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
