// Stand-in for Firebase Crashlytics' AnalyticsEventLogger (not served here): logEvent logs an
// event's parameters (the callers pass no event name).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
