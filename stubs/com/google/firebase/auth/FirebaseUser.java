// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served here): a
// user known only to this process.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    protected FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** getUid. */
    public String L() {
        return uid;
    }
}
