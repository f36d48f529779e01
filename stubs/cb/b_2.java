// Stand-in for com.google.firebase.auth.FirebaseAuth.AuthStateListener (Firebase Authentication, not
// served here) under its obfuscated name: told when the signed-in user changes.
package cb;

import com.google.firebase.auth.FirebaseAuth;

public interface b_2 {
    void a(FirebaseAuth auth);
}
