package host;

import android.view.MenuItem;

/** The host of the search view: gets the toolbar's search item and shows or hides the view. */
public interface SearchHost extends search.SearchHost {
    void setSearchMenuItem(MenuItem searchItem);

    /** The message list's name for handing over the search item. */
    @Override
    default void setupSearch(MenuItem searchItem) {
        setSearchMenuItem(searchItem);
    }

    void setSearchVisible(boolean visible);
}
