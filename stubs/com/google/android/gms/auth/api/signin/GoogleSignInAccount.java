// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In, not rebuilt
// here): the signed-in account, with the obfuscated fields the app reads: b = the id, c = the ID token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String b;
    public final String c;

    public GoogleSignInAccount(String id, String idToken) {
        this.b = id;
        this.c = idToken;
    }
}
