// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (Firebase Remote Config, not
// served here): abtExperiments is its list of A/B-testing experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray abtExperiments = new JSONArray();
}
