/*
 * Builds the picker's rows straight from the FloatingService it was given, reading its decorators,
 * text and selectedFont each time a row is bound instead of keeping a copy. Every row reuses the
 * item layout and view holder of TextDecoratorActionActivity. FontSelectClickListener gets this
 * adapter, the context and the row position; s lets callers redraw one row after the choice
 * changes.
 */
package com.dorrolor.love.romance.sms.fancy.accessibility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;

import app.accessibility.FontSelectClickListener;
import app.data.DecoratorItem;
import com.dorrolor.love.romance.sms.fancy.FancyText;

/**
 * Style rows of the bubble's picker: the bubble's text in each style, the chosen one (the
 * service's selectedFont) marked with a filled heart. A tap chooses an unlocked style; a locked one
 * shows its lock icon and no heart and takes no tap, as in TextDecoratorAdapter.
 */
public class FontAdapter extends RecyclerView.Adapter<TextDecoratorActionActivity.ItemViewHolder> {
    public final FloatingService service;
    public final Context context;

    public FontAdapter(FloatingService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public TextDecoratorActionActivity.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextDecoratorActionActivity.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_textdecoratorobject, parent, false));
    }

    @Override
    public void onBindViewHolder(TextDecoratorActionActivity.ItemViewHolder holder, int position) {
        // Safe only because getItemCount returns 0 while decorators is null, so no row is bound
        // before the list arrives.
        DecoratorItem item = service.decorators.get(position);
        // Rows are numbered from 1: position 0 shows "1".
        holder.numberView.setText(String.valueOf(position + 1));
        // An empty or missing bubble text falls back to a sample, so each style still has
        // something to show.
        String sample = service.text == null || service.text.isEmpty() ? context.getString(R.string.sample_text_fancy) : service.text;
        holder.contentView.setText(FancyText.applyStyle(sample, item, 0));
        if (item.isLocked) {
            // Clears any heart left from an earlier binding of this recycled holder.
            holder.favoriteButton.setImageDrawable(null);
            holder.lockedButton.setVisibility(View.VISIBLE);
            // Listeners are removed because holders are recycled: a row bound as unlocked before
            // would otherwise keep its select listener.
            holder.itemView.setOnClickListener(null);
            holder.favoriteButton.setOnClickListener(null);
            return;
        }
        // Set on every unlocked row, not only the chosen one, so a recycled holder never keeps a
        // stale filled heart.
        holder.favoriteButton.setImageResource(position == service.selectedFont ? R.drawable.heart_selected : R.drawable.heart);
        holder.lockedButton.setVisibility(View.INVISIBLE);
        View.OnClickListener select = new FontSelectClickListener(this, context, position);
        holder.itemView.setOnClickListener(select);
        holder.favoriteButton.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        // 0 until the load started in FloatingService.onCreate has posted its list.
        return service.decorators == null ? 0 : service.decorators.size();
    }

    /** notifyItemChanged */
    public final void s(int position) {
        notifyItemChanged(position);
    }
}
