// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult: status (the served
// Status, a success or a cancelled sign-in) and signInAccount (the signed-in account, null on failure).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult {
    public final Status status;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.signInAccount = account;
    }
}
