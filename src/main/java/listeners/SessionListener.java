package listeners;

/** Session events: a new app session starts, content sync completed. */
public interface SessionListener {
    void resetAppSession();

    void onSyncComplete();
}
