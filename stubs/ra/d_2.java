// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (Firebase Remote Config, not
// served here) under its obfuscated name: c = the default FirebaseRemoteConfig, which holds no
// fetched values (nothing is fetched here).
package ra;

import android.content.Context;

public class d_2 {
    private final Context context;
    private Config defaultConfig;

    public d_2(Context context) {
        this.context = context;
    }

    public synchronized Config c() {
        if (defaultConfig == null) {
            defaultConfig = new Config(context);
        }
        return defaultConfig;
    }

    /** The default FirebaseRemoteConfig of the app. */
    public static class Config {
        public final Context context;

        Config(Context context) {
            this.context = context;
        }
    }
}
