/*
 * Fills QuotesListActivity's adapter with the repository quotes that belong to its category, and
 * forwards row taps to openDetail.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorrolor.love.romance.sms.R;

import java.util.List;

import app.data.MessageRef;
import data.QuoteItem;
import utils.ItemClickListener;

/**
 * The category's pictures arriving from the repository fill the list; a tapped row opens its detail.
 */
public final class QuotesListListener implements Observer<List<MessageRef>>, ItemClickListener {
    public final QuotesListActivity activity;

    public QuotesListListener(QuotesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<MessageRef> quotes) {
        // Each update rebuilds the items, keeping only quotes whose catKey equals the lower-cased
        // category name; for example "True-Love" matches "true-love". The progress bar is hidden
        // even when no quote matches.
        activity.adapter.items.clear();
        for (MessageRef quote : quotes) {
            if (activity.categoryName.toLowerCase().equals(quote.catKey)) {
                activity.adapter.items.add(new QuoteItem(quote));
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int position, View view) {
        // openDetail receives the row's position within the filtered items, together with the
        // tapped view.
        activity.openDetail(position, view);
    }
}
