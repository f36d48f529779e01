// Stand-in for Google Sign-In's sign-in screen (com.google.android.gms.auth.api.signin.internal.
// SignInHubActivity; a sign-in service is not rebuilt here): started for a result by the sign-in
// intent (com.google.android.gms.auth.api.signin.GoogleSignInApi.b), it signs this device's one local user in at once and answers with the account,
// ID token included, which com.google.android.gms.auth.api.signin.GoogleSignInApi.a reads back.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    static final String LOCAL_ID = "local-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra("id", LOCAL_ID)
                .putExtra("idToken", "local-id-token." + LOCAL_ID));
        finish();
    }
}
