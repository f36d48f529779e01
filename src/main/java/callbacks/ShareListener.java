package callbacks;

/** Share results and analytics events reported by the message screens to their host. */
public interface ShareListener {
    void onShareCompleted(String category, String action, String label);

    void onSimpleEvent(String category, String action, String label);
}
