package app.common;

/**
 * The category list's host, called right after CategoryHost.onCategoryOpening() when a category
 * is tapped.
 */
public interface HostCallback {
    void onCategoryOpened();
}
