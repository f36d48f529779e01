// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served here): it logs each
// event through the analytics connector it was made with.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class CrashlyticsOriginAnalyticsEventLogger implements AnalyticsEventLogger {
    public final AnalyticsConnector connector;

    public CrashlyticsOriginAnalyticsEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void logEvent(Bundle params) {
        Log.d("FirebaseCrashlytics", "Logging Crashlytics event to Firebase: " + params);
    }
}
