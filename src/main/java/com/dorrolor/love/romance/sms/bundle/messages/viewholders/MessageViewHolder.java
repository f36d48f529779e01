/*
 * Holds the message text and like count of one list row and reports clicks through a listener
 * shared by every holder.
 */
package com.dorrolor.love.romance.sms.bundle.messages.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import utils.ItemClickListener;

public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Static, so the last listener set applies to all holders; onClick reports the holder's
     * position and root view.
     */
    static ItemClickListener mItemClickListener;
    public TextView placeName, textLikes;

    public MessageViewHolder(View itemView) {
        super(itemView);

        placeName = (TextView) itemView.findViewById(R.id.textName);
         textLikes = (TextView) itemView.findViewById(R.id.textLikes);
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
