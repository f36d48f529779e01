/*
 * RecyclerView adapter for a list of quote items; each row shows its number, text and bookmark,
 * read, new and lock icons. Row clicks go through QuoteClickListener to the callback given at
 * construction. A context menu is attached only when contextMenuListener is set before the holders
 * are created. Colors are read once from resources in the constructor. The quotes list is public,
 * so other code can replace or edit it and then notify the adapter, for example through
 * refreshItem.
 */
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
    /**
     * Static, so it holds the context of the most recently built adapter for every instance.
     */
    public static Context appContext;
    public final int readColor;
    public final int accentColor;
    public final LayoutInflater inflater;
    public final int transparentColor;
    /**
     * getItemCount treats a null list as empty.
     */
    public List<CategoryItem> quotes;
    public final ResultCallback clickListener;
    /**
     * Checked for null only when a holder is built. This stored listener is not itself attached; a
     * QuoteContextMenuListener is attached instead.
     */
    public View.OnCreateContextMenuListener contextMenuListener;

    /**
     * Holds one row's views, found once at creation so that binding does not search the layout
     * again.
     */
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

            // Holders created before contextMenuListener is set never get a menu, because the
            // check runs only here.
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

    /**
     * The given list is kept as it is, not copied, so later changes to it show up in the adapter.
     */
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
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final QuoteViewHolder quoteHolder = (QuoteViewHolder) holder;
        final CategoryItem quote = this.quotes.get(position);
        // A new listener is set on every bind so it carries the item and position of this bind.
        quoteHolder.itemView.setOnClickListener(new QuoteClickListener(this, quote, position));
        // Stored text holds a literal backslash followed by n, which is turned into a real line
        // break before HTML parsing. Formatting with %s then turns the styled result into a plain
        // string.
        quoteHolder.descriptionText.setText(String.format("%s", Html.fromHtml(quote.text.replace("\\n", "\n"))));
        // Numbers start at 1; for example, position 0 shows "1 ".
        quoteHolder.numberText.setText(String.format(Locale.getDefault(), "%d ", position + 1));
        // Falls back to 0 (not bookmarked) if reading the field throws.
        int bookmark = 0;
        try {
            bookmark = quote.bookmark;
        }
        catch (final NullPointerException ex) {}
        // The bookmark also sets the read icon's tint here, but the read branch below sets a new
        // tint when readStatus is 1.
        if (bookmark == 0) {
            quoteHolder.bookmarkIcon.setImageResource(R.drawable.bookmark_inactive);
            quoteHolder.readStatusIcon.setColorFilter(this.transparentColor);
        }
        else {
            quoteHolder.bookmarkIcon.setImageResource(R.drawable.bookmark_active);
            quoteHolder.readStatusIcon.setColorFilter(this.readColor);
        }
        int readStatus;
        try {
            readStatus = quote.readStatus;
        }
        catch (final NullPointerException ex) {
            readStatus = 0;
        }
        // There are three display states. A read item shows the double tick and the bookmark. An
        // unread item with a positive cTime shows the new badge, plus the lock icon if it is
        // locked. Any other item shows only the bookmark.
        if (readStatus == 1) {
            quoteHolder.readStatusIcon.setImageResource(R.drawable.doubletick);
            quoteHolder.readStatusIcon.setColorFilter(this.accentColor);
            // Every branch sets all four icons because holders are recycled.
            quoteHolder.readStatusIcon.setVisibility(View.VISIBLE);
            quoteHolder.newStatusIcon.setVisibility(View.INVISIBLE);
            quoteHolder.lockedIcon.setVisibility(View.GONE);
            quoteHolder.bookmarkIcon.setVisibility(View.VISIBLE);
        }
        else {
            // A cTime above 0 marks the unread item as new.
            if ((quote.cTime) > 0) {
                quoteHolder.bookmarkIcon.setVisibility(View.GONE);
                quoteHolder.readStatusIcon.setVisibility(View.INVISIBLE);
                quoteHolder.newStatusIcon.setVisibility(View.VISIBLE);
                if (quote.locked == 1) {
                    // Locked messages only show their first half
                    final String plainText = String.format("%s", new Object[]{ Html.fromHtml(quote.text.replace("\\n", "\n")) });
                    // The half length uses integer division; for example, 11 characters keep the
                    // first 5, followed by four dots.
                    quoteHolder.descriptionText.setText( plainText.substring(0, plainText.length() / 2).concat("...."));
                    quoteHolder.lockedIcon.setVisibility(View.VISIBLE);
                }
                else {
                    quoteHolder.lockedIcon.setVisibility(View.GONE);
                }
            }
            else {
                quoteHolder.bookmarkIcon.setVisibility(View.VISIBLE);
                quoteHolder.newStatusIcon.setVisibility(View.INVISIBLE);
                quoteHolder.readStatusIcon.setVisibility(View.INVISIBLE);
                quoteHolder.lockedIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = this.inflater.inflate(R.layout.quotes_in_category_row, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public final int getItemCount()
    {
        if (this.quotes == null)
        {
            return 0;
        }

        return this.quotes.size();
    }

    /** Redraws the row at position after its item changed. */
    public final void refreshItem(final int position)
    {
        // Callers must change the item in quotes before calling this, or the row is redrawn with
        // the old data.
        notifyItemChanged(position);
    }
}
