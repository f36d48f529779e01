package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.bundle.messages.viewholders.CategoryViewHolder;

import utils.ItemClickListener;

/**
 * Hands the taps on a category list's rows to that list's fragment: each row that appears sets its
 * CategoryViewHolder's click listener (one for all rows) to the fragment of the list shown.
 */
public final class CategoryRowClicks implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView list;
    public final ItemClickListener listener;

    public CategoryRowClicks(RecyclerView list, ItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        ((CategoryViewHolder) list.getChildViewHolder(view)).setOnItemClickListener(listener);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }
}
