// Stand-in for com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener under
// its obfuscated name: p = onConnectionFailed (the stand-in client never fails to connect).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface k_2 {
    void p(ConnectionResult result);
}
