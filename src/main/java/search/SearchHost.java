package search;

import android.view.MenuItem;

/**
 * The host of the search view, as a category's message list sees it: it gets the toolbar's
 * search item, and shows or hides the view.
 */
public interface SearchHost extends app.search.SearchHost {
    void setupSearch(MenuItem searchItem);
}
