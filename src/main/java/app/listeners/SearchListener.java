package app.listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.ferfalk.simplesearchview.SimpleSearchView;

import androidx.fragment.app.Fragment;

import app.data.AppRepository;
import app.data.SearchTask;
import app.quotes.CategoryListFragment;

/**
 * The search view's query listener: a query searches the open message list's category, and
 * clearing it reloads that list.
 */
public final class SearchListener implements SimpleSearchView.OnQueryTextListener {
    public final CategoryListActivity activity;

    public SearchListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    /** The open message list, or null while none is attached under its tag. */
    private CategoryListFragment openList() {
        Fragment ref = activity.getSupportFragmentManager().findFragmentByTag("MessagesInsideCatFragment");
        return ref instanceof CategoryListFragment ? (CategoryListFragment) ref : null;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        CategoryListFragment list = openList();
        if (list == null || list.loadQuotes == null) {
            return false;
        }
        // A tapped hit hands these on ("searchTerm", "isSearched"), so the message screen loads
        // the same search.
        list.query = newText;
        list.pendingLoad = true;
        AppRepository repository = list.loadQuotes.repository;
        repository.executor.execute(new SearchTask(repository, list.categoryId, newText));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextCleared() {
        CategoryListFragment list = openList();
        if (list != null) {
            list.loadQuotes();
        }
        return true;
    }
}
