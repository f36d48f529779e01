package app.common;

/** The host that offers the "remove ads" purchase; the list's go-pro menu item calls goPro. */
public interface ProHost {
    void onProRequested();

    default void goPro() {
        onProRequested();
    }
}
