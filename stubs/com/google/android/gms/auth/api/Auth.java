// Stand-in for com.google.android.gms.auth.api.Auth (Google Sign-In, not rebuilt here):
// GOOGLE_SIGN_IN_API, the API a client is built for.
package com.google.android.gms.auth.api;

public final class Auth {
    public static final Object GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";

    private Auth() {
    }
}
