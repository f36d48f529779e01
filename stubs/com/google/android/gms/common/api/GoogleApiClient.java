// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Sign-In's client, not
// rebuilt here): the client of Google Sign-In, holding the options the sign-in intent asks with.
// Its Builder takes the fields the app sets (the activity that manages the client, its client id,
// the connection-failed listener); addApi keeps the sign-in options, build makes the client.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;

public final class GoogleApiClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleApiClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public static final class Builder {
        public final Context context;
        public LifecycleActivity lifecycleActivity;
        public int clientId;
        public OnConnectionFailedListener connectionFailedListener;
        private GoogleSignInOptions options;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Object api, GoogleSignInOptions options) {
            this.options = options;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, options);
        }
    }

    /** Told when the client fails to connect (the stand-in client never does). */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
