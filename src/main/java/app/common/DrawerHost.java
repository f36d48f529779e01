package app.common;

/** The host that owns the navigation drawer; told when the category list is ready. */
public interface DrawerHost {
    void openDrawer();

    void onFragmentReady();
}
