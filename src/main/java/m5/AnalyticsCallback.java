package m5;

/**
 * Asks the host to set up analytics.
 */
public interface AnalyticsCallback {
    void initAnalytics();
}
