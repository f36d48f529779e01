// Stand-in for Google Sign-In's GoogleSignInApi (its implementation, under an obfuscated name): b =
// getSignInIntent (the sign-in screen stand-in, SignInHubActivity), a = getSignInResultFromIntent
// (the account that screen answered with, or a failure when it answered none).
package y6;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.internal.g0_2;

public final class f_2 {
    private f_2() {
    }

    public static Intent b(g0_2 client) {
        return new Intent(client.context, SignInHubActivity.class);
    }

    public static d7.b_2 a(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new d7.b_2(new d7.b_2.SignInStatus(false), null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("id"),
                data.getStringExtra("idToken"));
        return new d7.b_2(new d7.b_2.SignInStatus(true), account);
    }
}
