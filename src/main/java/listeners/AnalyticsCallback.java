package listeners;

/**
 * Asks the host to set up analytics.
 */
public interface AnalyticsCallback {
    void initAnalytics();
}
