/*
 * Binds the filtered messages of FragmentSMSMessage to rows showing their text and a hidden share
 * bar. A row tap calls fragment.select, which records the message and redraws the list. On rebind,
 * a row shows its share bar only while a selection is set and its postid matches the fragment's
 * currentMessage. Share-bar buttons report only their view id to the host, which acts on the
 * selected message.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import listeners.ShareOptionListener;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.fb.MessageData;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * The message rows of FragmentSMSMessage. The selected message's row shows the share options; each
 * option goes to the host by its view id.
 */
public final class MessageListAdapter extends FirebaseRecyclerAdapter<MessageData, MessageListAdapter.Row> {
    private static final int[] OPTIONS = {R.id.textView, R.id.facebook, R.id.facebookMsg, R.id.whatsapp,
            R.id.moreApps, R.id.edit, R.id.copy, R.id.share};

    public final FragmentSMSMessage fragment;

    public MessageListAdapter(FragmentSMSMessage fragment, FirebaseRecyclerOptions<MessageData> options) {
        super(options);
        this.fragment = fragment;
    }

    public static final class Row extends ViewHolder {
        public final TextView text;
        public final View shareBar;

        public Row(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.textName);
            shareBar = itemView.findViewById(R.id.shareBar);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Row row = new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_message_row, parent, false));
        // The listeners are set once per created row, not on each bind, because they carry only
        // the clicked id; the host is cast to ShareOptionListener when a button is clicked.
        for (int option : OPTIONS) {
            row.shareBar.findViewById(option).setOnClickListener(view -> ((ShareOptionListener) fragment.context).onShareOptionClicked(view.getId()));
        }
        return row;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object model) {
        Row row = (Row) holder;
        MessageData message = (MessageData) model;
        row.text.setText(message.message);
        // Set on every bind because the listener captures this row's current message, which
        // changes when the view is recycled.
        row.itemView.setOnClickListener(view -> fragment.select(message));
        boolean selected = fragment.messageList.selectedMessage != null && fragment.currentMessage.postid == message.postid;
        row.shareBar.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataChanged() {
        // Runs after each data change, including an empty result, so the spinner also goes away
        // when no message matches.
        fragment.progressView.setVisibility(View.GONE);
    }
}
