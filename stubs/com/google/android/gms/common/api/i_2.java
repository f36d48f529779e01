// Stand-in for com.google.android.gms.common.api.GoogleApiClient.Builder (Google Sign-In's client,
// not rebuilt here) under its obfuscated name: h = the activity that manages the client, i = its
// client id, j = the connection-failed listener; b = addApi(api, options), e = build.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.g0_2;

public final class i_2 {
    public final Context context;
    public com.google.android.gms.common.api.internal.i_2 h;
    public int i;
    public k_2 j;
    private GoogleSignInOptions options;

    public i_2(Context context) {
        this.context = context;
    }

    public i_2 b(Object api, GoogleSignInOptions options) {
        this.options = options;
        return this;
    }

    public g0_2 e() {
        return new g0_2(context, options);
    }
}
