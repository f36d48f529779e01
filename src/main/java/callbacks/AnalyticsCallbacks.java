package callbacks;

/** Analytics events that the hosted screens report to their host activity. */
public interface AnalyticsCallbacks {
    void onSimpleEvent(String category, String action, String label);

    void onShareCompleted(String category, String action, String label);
}
