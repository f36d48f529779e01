// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult under its obfuscated name:
// a = the status (o = isSuccess), b = the signed-in account (null on failure).
package d7;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b_2 {
    public final SignInStatus a;
    public final GoogleSignInAccount b;

    public b_2(SignInStatus status, GoogleSignInAccount account) {
        this.a = status;
        this.b = account;
    }

    /** The result's Status; o = isSuccess. */
    public static final class SignInStatus {
        private final boolean success;

        public SignInStatus(boolean success) {
            this.success = success;
        }

        public boolean o() {
            return success;
        }
    }
}
