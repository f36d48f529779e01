// Stand-in for Firebase Analytics' AnalyticsConnector.AnalyticsConnectorHandle (not served here): the origin it was
// registered for.
package com.google.firebase.analytics.connector;

public class AnalyticsConnectorHandle {
    public final String origin;

    public AnalyticsConnectorHandle(String origin) {
        this.origin = origin;
    }
}
