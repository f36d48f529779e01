// Stand-in for Firebase Analytics' AnalyticsConnector (not served here):
// registerAnalyticsConnectorListener(origin, listener) registers a listener for an origin and gives
// its handle, or null when that origin already has one.
package com.google.firebase.analytics.connector;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;

public class AnalyticsConnector {
    private final Map<String, CrashlyticsAnalyticsListener> listeners = new HashMap<>();

    public synchronized AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, CrashlyticsAnalyticsListener listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new AnalyticsConnectorHandle(origin);
    }
}
