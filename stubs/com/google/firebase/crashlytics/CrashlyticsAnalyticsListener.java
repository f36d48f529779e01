// Stand-in for Firebase Crashlytics' CrashlyticsAnalyticsListener (not served here): the event logger
// and the breadcrumb source it reports to.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

public class CrashlyticsAnalyticsListener {
    public AnalyticsEventLogger crashlyticsOriginEventReceiver;
    public BreadcrumbAnalyticsEventReceiver breadcrumbEventReceiver;
}
