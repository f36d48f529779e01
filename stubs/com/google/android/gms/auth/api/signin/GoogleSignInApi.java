// Stand-in for Google Sign-In's GoogleSignInApi (Auth.GoogleSignInApi; here its two calls are
// static): getSignInIntent (the sign-in screen stand-in, SignInHubActivity), getSignInResultFromIntent
// (the account that screen answered with, or a cancelled sign-in when it answered none).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {
    private GoogleSignInApi() {
    }

    public static Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.context, SignInHubActivity.class);
    }

    public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new GoogleSignInResult(new Status(CommonStatusCodes.CANCELED), null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("id"),
                data.getStringExtra("idToken"));
        return new GoogleSignInResult(new Status(CommonStatusCodes.SUCCESS), account);
    }
}
