// Stand-in for com.google.android.gms.common.api.GoogleApiClient (its implementation, under an
// obfuscated name): the client of Google Sign-In, holding the options the sign-in intent asks with.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class g0_2 {
    public final Context context;
    public final GoogleSignInOptions options;

    public g0_2(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }
}
