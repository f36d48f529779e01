/*
 * Lists the activity's DecoratorItem entries as numbered rows, each previewing the same sample
 * string styled by FancyText.applyStyle. Unlocked rows get a heart icon, filled only at the
 * activity's selectedPosition, plus a FavoriteFontClickListener for their position and a
 * SwitchClickListener2 on the content. Locked rows show the lock icon and get neither listener.
 * The list and the selection are read from the activity's fields, so the adapter keeps no copy of
 * them.
 */
package com.dorrolor.love.romance.sms.fancy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SwitchClickListener2;

import com.dorrolor.love.romance.sms.R;

import java.text.MessageFormat;

import app.decorator.FavoriteFontClickListener;

public final class TextDecoratorAdapter extends RecyclerView.Adapter<TextDecoratorActionActivity.ItemViewHolder> {

    public final TextDecoratorActionActivity activity;

    public TextDecoratorAdapter(TextDecoratorActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public TextDecoratorActionActivity.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_textdecoratorobject, parent, false);
        return new TextDecoratorActionActivity.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TextDecoratorActionActivity.ItemViewHolder holder, int position) {
        holder.item = this.activity.items.get(position);
        // Rows are numbered from 1: position 0 shows 1 and position 9 shows 10. MessageFormat
        // applies locale grouping, so position 999 shows 1,000 in a locale that groups with
        // commas.
        String itemNumberText = MessageFormat.format("{0}", position + 1);
        holder.numberView
                .setText(itemNumberText);
        if (!holder.item.isLocked) {
            if (position == this.activity.selectedPosition) {
                holder.favoriteButton.setImageResource(R.drawable.heart_selected);
            } else {
                holder.favoriteButton.setImageResource(R.drawable.heart);
            }
            holder.lockedButton.setVisibility(View.INVISIBLE);
            holder.favoriteButton.setOnClickListener(new FavoriteFontClickListener(this, position));

        } else {
            // Holders are recycled, so a locked row must clear the heart and the click listener it
            // may have inherited from an unlocked row.
            holder.favoriteButton.setImageDrawable(null);
            holder.lockedButton.setVisibility(View.VISIBLE);
            holder.favoriteButton.setOnClickListener(null);
        }
        // The content view's tag carries this row's item.
        holder.contentView.setTag(this.activity.items.get(position));
        // Locked rows get no content click listener, and lose the one of a row they reuse.
        if (!holder.item.isLocked) {
            holder.contentView.setOnClickListener(new SwitchClickListener2(1, this));
        } else {
            holder.contentView.setOnClickListener(null);
        }

        // Every row styles the same sample_text_fancy string, so rows differ only by the item's
        // style.
        String previewText = MessageFormat.format("{0}", FancyText.applyStyle(this.activity.getString(R.string.sample_text_fancy), this.activity.items.get(position), 0));
        holder.contentView.setText(previewText);

    }

    /** notifyItemChanged, under the name FavoriteFontClickListener calls. */
    public final void s(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.activity.items == null ? 0 : this.activity.items.size();
    }

}
