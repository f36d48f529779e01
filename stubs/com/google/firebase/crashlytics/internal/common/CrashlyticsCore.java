// Stand-in for Crashlytics' CrashlyticsCore (not served here): holds the controller that records exceptions.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {
    public final CrashlyticsController controller = new CrashlyticsController();
}
