package app.listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.ferfalk.simplesearchview.SimpleSearchView;

/**
 * This class only stores the activity and declares no callback methods of its own.
 */
public final class SearchListener implements SimpleSearchView.d_2 {
    public final CategoryListActivity activity;

    public SearchListener(CategoryListActivity activity) {
        this.activity = activity;
    }

}
