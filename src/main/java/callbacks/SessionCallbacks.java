package callbacks;

/** Starts a new app session: the host shows the app-open ad. */
public interface SessionCallbacks {
    void resetAppSession();
}
