// Stand-in for com.google.firebase.auth.internal.zzt (Firebase Authentication, not served here): a
// user's info; a is the uid.
package com.google.firebase.auth.internal;

public final class zzt {
    public final String a;

    public zzt(String uid) {
        this.a = uid;
    }
}
