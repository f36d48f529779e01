// Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served here): the handlers a breadcrumb
// source (BreadcrumbAnalyticsEventReceiver) holds; the callers only collect them.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
