package com.dorrolor.love.romance.sms.bundle.messages.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list of FragmentSMSMessage: its adapter and the message the user has selected.
 */
public final class MessageList {
    /** Text of the selected message; null when none is selected. */
    public String selectedMessage;
    /** Id of the selected message's post, used in its share link. */
    public String selectedPostId;
    public RecyclerView.Adapter<?> adapter;

    /** Redraws the rows, e.g. after the selection changed. */
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
