package app.search;

/**
 * The host of the search view, as a quote tap sees it: hides the view before the message opens.
 */
public interface SearchHost {
    void setSearchVisible(boolean visible);
}
