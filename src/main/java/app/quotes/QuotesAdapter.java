package app.quotes;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import app.data.CategoryItem;
import app.listeners.ForwardingListener;
import app.review.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class QuotesAdapter
extends RecyclerView.Adapter
{
    public static Context appContext;
    public final int readColor;
    public final int accentColor;
    public final LayoutInflater inflater;
    public final int transparentColor;
    public List<CategoryItem> quotes;
    public final ResultCallback clickListener;
    public View.OnCreateContextMenuListener contextMenuListener;

    public final class QuoteViewHolder
    extends RecyclerView.ViewHolder
    {
        public final QuotesAdapter adapter = QuotesAdapter.this;
        public final ImageView bookmarkIcon;
        public final TextView descriptionText;
        public final ImageView lockedIcon;
        public final TextView numberText;
        public final ImageView readStatusIcon;
        public final ImageView newStatusIcon;

        public QuoteViewHolder(final View view)
        {
            super(view);

            // The context menu is attached only if contextMenuListener was set before this holder
            // was created.
            if (QuotesAdapter.this.contextMenuListener != null)
            {
                view.setOnCreateContextMenuListener(new QuoteContextMenuListener(this));
            }

            descriptionText = view.findViewById(R.id.textDescription);
            LinearLayout cardContainer = view.findViewById(R.id.cardLayout);

            numberText = view.findViewById(R.id.textNumber);
            bookmarkIcon = view.findViewById(R.id.bookmarkIcon);
            readStatusIcon = view.findViewById(R.id.readStatus);
            newStatusIcon = view.findViewById(R.id.newStatus);
            lockedIcon = view.findViewById(R.id.messageLocked);
        }
    }

    public QuotesAdapter(final Context appContext, final ArrayList<CategoryItem> quotes, final ForwardingListener clickListener)
    {
        this.inflater = LayoutInflater.from(appContext);
        QuotesAdapter.appContext = appContext;
        this.quotes = quotes;
        this.accentColor = appContext.getResources().getColor(R.color.NiceButtonEndColor);
        this.readColor = QuotesAdapter.appContext.getResources().getColor(R.color.myAccentColor);
        this.transparentColor = QuotesAdapter.appContext.getResources().getColor(R.color.transparent);
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final QuoteViewHolder holder2 = (QuoteViewHolder) holder;
        final CategoryItem quote = this.quotes.get(n);
        // A new listener on each bind keeps the reported position and item in step with the reused
        // row.
        holder2.itemView.setOnClickListener(new QuoteClickListener(this, quote, n));
        // Literal backslash-n pairs become real line breaks before HTML parsing; formatting with
        // %s keeps only the plain text.
        holder2.descriptionText.setText(String.format("%s", Html.fromHtml(quote.text.replace("\\n", "\n"))));
        // Numbering is one-based with a trailing space: position 0 shows "1 ".
        holder2.numberText.setText(String.format(Locale.getDefault(), "%d ", n + 1));
        int d = 0;
        // A null bookmark is treated as 0, not bookmarked.
        try {
            d = quote.bookmark;
        }
        catch (final NullPointerException ex) {}
        if (d == 0) {
            holder2.bookmarkIcon.setImageResource(R.drawable.bookmark_inactive);
            // This tint is overwritten below for read items, so it only lasts on unread rows.
            holder2.readStatusIcon.setColorFilter(this.transparentColor);
        }
        else {
            holder2.bookmarkIcon.setImageResource(R.drawable.bookmark_active);
            holder2.readStatusIcon.setColorFilter(this.readColor);
        }
        int g;
        try {
            // A null read status counts as unread.
            g = quote.readStatus;
        }
        catch (final NullPointerException ex) {
            g = 0;
        }
        if (g == 1) {
            holder2.readStatusIcon.setImageResource(R.drawable.doubletick);
            holder2.readStatusIcon.setColorFilter(this.accentColor);
            // Visibility 0 is VISIBLE, 4 INVISIBLE and 8 GONE; every branch sets all four icons
            // because holders are recycled.
            holder2.readStatusIcon.setVisibility(0);
            holder2.newStatusIcon.setVisibility(4);
            holder2.lockedIcon.setVisibility(8);
            holder2.bookmarkIcon.setVisibility(0);
        }
        else {
            // Only new, unread items can show the lock.
            if ((quote.cTime) > 0) {
                holder2.bookmarkIcon.setVisibility(8);
                holder2.readStatusIcon.setVisibility(4);
                holder2.newStatusIcon.setVisibility(0);
                if (quote.locked == 1) {
                    // Locked messages only show their first half
                    final String string = String.format("%s", new Object[]{ Html.fromHtml(quote.text.replace("\\n", "\n")) });
                    // Keeps the first half of the plain text, rounded down: 41 characters keep 20,
                    // then "...." is appended.
                    holder2.descriptionText.setText( string.substring(0, string.length() / 2).concat("...."));
                    holder2.lockedIcon.setVisibility(View.VISIBLE);
                }
                else {
                    holder2.lockedIcon.setVisibility(8);
                }
            }
            else {
                holder2.bookmarkIcon.setVisibility(View.VISIBLE);
                holder2.newStatusIcon.setVisibility(4);
                holder2.readStatusIcon.setVisibility(4);
                holder2.lockedIcon.setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n)
    {
        View view = this.inflater.inflate(R.layout.quotes_in_category_row, recyclerView, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public final int getItemCount()
    {
        // A null list shows no rows.
        if (this.quotes == null)
        {
            return 0;
        }

        return this.quotes.size();
    }

    /** Redraws the row at position after its item changed. */
    public final void refreshItem(final int position)
    {
        notifyItemChanged(position);
    }

    /** notifyItemChanged, under the name the adapter's callers use. */
    public final void s(final int position)
    {
        notifyItemChanged(position);
    }
}
