// Stand-in for Firebase Crashlytics' breadcrumb source, BreadcrumbAnalyticsEventReceiver (not served
// here): registerBreadcrumbHandler(handler) registers a breadcrumb handler.
package com.google.firebase.crashlytics.internal.analytics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public class BreadcrumbAnalyticsEventReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public synchronized void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
