package callbacks;

/** The host of the navigation drawer: opens it, and shares the app from its share row. */
public interface DrawerCallbacks {
    void openDrawer();

    void shareFromDrawer();
}
