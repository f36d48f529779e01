/*
 * Builds the long-press menu for a quote row, with one entry that switches its read state. Item id
 * 1 means mark unread and id 2 means mark read. The row's adapter position is passed as the order
 * value, so the menu handler can tell which row was pressed.
 */
package app.quotes;

import android.view.ContextMenu;
import android.view.View;

public final class QuoteContextMenuListener
implements View.OnCreateContextMenuListener
{
    public final QuotesAdapter.QuoteViewHolder holder;

    public QuoteContextMenuListener(final QuotesAdapter.QuoteViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onCreateContextMenu(final ContextMenu contextMenu, final View view, final ContextMenu.ContextMenuInfo contextMenuInfo)
    {
        final QuotesAdapter.QuoteViewHolder holder = this.holder;
        final QuotesAdapter adapter = holder.adapter;
        if (adapter.quotes.get(holder.getBindingAdapterPosition()) != null)
        {
            // A readStatus of 1 counts as read; any other value offers Mark Read.
            if (adapter.quotes.get(holder.getBindingAdapterPosition()).readStatus == 1) {
                contextMenu.add(0, 1, holder.getBindingAdapterPosition(), "Mark Unread");
            }
            else {
                contextMenu.add(0, 2, holder.getBindingAdapterPosition(), "Mark Read");
            }
        }
    }
}
