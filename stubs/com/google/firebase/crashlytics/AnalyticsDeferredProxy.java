// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (not served here): the analytics event
// logger, the breadcrumb source and the breadcrumb handlers waiting for analytics.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger;
    public volatile BreadcrumbAnalyticsEventReceiver breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
}
