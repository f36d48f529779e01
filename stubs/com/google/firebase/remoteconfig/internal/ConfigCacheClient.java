// Stand-in for Firebase Remote Config's config cache (not served here): c is the cached config
// task, storageClient the stored copy (ConfigStorageClient), which clearConfigFile() clears.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigCacheClient {
    public com.google.android.gms.tasks.Task<?> c;
    public final ConfigStorageClient storageClient = new ConfigStorageClient();

    public static final class ConfigStorageClient {
        public final Map<String, String> values = new HashMap<>();

        public synchronized void clearConfigFile() {
            values.clear();
        }
    }
}
