package callbacks;

/** The host that offers the pro ("remove ads") upgrade and shares the app. */
public interface ProCallbacks {
    void onProRequested();

    void shareApp();
}
