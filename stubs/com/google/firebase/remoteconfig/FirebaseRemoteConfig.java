// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served here): activatedConfigsCache is the activated-config cache, firebaseAbt the A/B-testing
// experiment store, and toExperimentInfoMaps(json) reads the experiment list of an activated config.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    public final Context context;
    public ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public FirebaseABTesting firebaseAbt = new FirebaseABTesting();

    /**
     * Takes only a context and starts with the empty cache and A/B store made above, while the
     * public class receives these, its executors and its fetch handler from RemoteConfigComponent.
     */
    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> entry = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                entry.put(key, experiment.getString(key));
            }
            list.add(entry);
        }
        return list;
    }
}
