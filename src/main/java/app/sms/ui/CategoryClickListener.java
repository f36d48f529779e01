/*
 * Handles a tap on a category row. It sets the item's new flag to 0 and stores the item back at
 * its bound position. It then asks the adapter to rebind that row, so the bold count style is
 * dropped, and passes the position and item to the adapter's ResultCallback.
 */
package app.sms.ui;

import android.view.View;

import app.data.CategoryWithCount;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryWithCount item;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, CategoryWithCount item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Clear the "new" flag, refresh the row and report the click
        item.hasNew = 0;
        adapter.items.set(position, item);
        adapter.notifyItemChanged(position);
        adapter.listener.onResult(position, item);
    }
}
