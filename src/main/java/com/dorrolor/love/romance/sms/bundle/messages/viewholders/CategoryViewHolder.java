/*
 * Holds the name text and icon of one category row and reports a tap on the row through a click
 * listener that every holder shares.
 */
package com.dorrolor.love.romance.sms.bundle.messages.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dorrolor.love.romance.sms.R;

import utils.ItemClickListener;

public class CategoryViewHolder extends ViewHolder implements View.OnClickListener {
    /**
     * Static, so all holders share one listener and each call to setOnItemClickListener replaces
     * it for every row, including rows created earlier.
     */
    static ItemClickListener mItemClickListener;
    public TextView placeName;
    public ImageView placeImage;

    public CategoryViewHolder(View itemView) {
        super(itemView);

        placeName = (TextView) itemView.findViewById(R.id.textName);
        placeImage = (ImageView) itemView.findViewById(R.id.iconImage);
        // The whole row is clickable; taps report the holder's position and its root view.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(getPosition(), itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
