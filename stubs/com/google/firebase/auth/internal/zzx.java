// Stand-in for com.google.firebase.auth.internal.zzx (Firebase Authentication, not served here): the
// FirebaseUser the auth stand-in signs in; b is its user info (b.a the uid).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public final class zzx extends FirebaseUser {
    public final zzt b;

    public zzx(String uid) {
        super(uid);
        this.b = new zzt(uid);
    }
}
