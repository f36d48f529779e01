// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (Firebase Remote Config, not
// served here): getDefault gives the default FirebaseRemoteConfig, which holds no fetched values
// (nothing is fetched here).
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(context);
        }
        return defaultConfig;
    }
}
