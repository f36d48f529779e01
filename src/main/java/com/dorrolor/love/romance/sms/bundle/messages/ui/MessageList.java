package com.dorrolor.love.romance.sms.bundle.messages.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list of FragmentSMSMessage: its adapter and the message the user has selected.
 */
public final class MessageList {
    /** Text of the selected message, whose row shows the share options; null when none is selected. */
    public String selectedMessage;
    public RecyclerView.Adapter<?> adapter;

    /** Redraws the rows, e.g. after the selection changed. */
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
