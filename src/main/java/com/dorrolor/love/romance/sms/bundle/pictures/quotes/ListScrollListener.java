package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * When the list of pictures stops scrolling, has its staggered grid lay the rows out again, so that
 * rows of other heights leave no gaps at the top.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final QuotesListActivity activity;
    public final StaggeredGridLayoutManager layoutManager;
    public final int kind;

    public ListScrollListener(QuotesListActivity activity, StaggeredGridLayoutManager layoutManager, int kind) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView list, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            layoutManager.invalidateSpanAssignments();
        }
    }
}
