// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Authentication, not served
// here): a Google account's ID token (and access token) to sign in with (FirebaseAuth.d).
package com.google.firebase.auth;

public class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
