package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

/**
 * The messages bundle's auth state listener: logs whether a user is signed in.
 */
public final class AuthStateCallback implements FirebaseAuth.AuthStateListener {
    public final int kind;

    public AuthStateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        Log.d("AuthStateCallback", auth.f != null ? "signed in" : "signed out");
    }
}
