// Stand-in for com.google.android.gms.auth.api.Auth (Google Sign-In, not rebuilt here) under its
// obfuscated name: a = GOOGLE_SIGN_IN_API, the API a client is built for.
package c7;

public final class b_2 {
    public static final Object a = "Auth.GOOGLE_SIGN_IN_API";

    private b_2() {
    }
}
