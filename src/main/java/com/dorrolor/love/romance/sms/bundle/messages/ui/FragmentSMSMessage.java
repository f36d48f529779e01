package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.s_2;

import b5.ShareActionListener;

/**
 * The messages of one child category of the messages bundle, with the selected message and what
 * its share options need (text, link, share intent, edit dialog).
 */
public class FragmentSMSMessage extends s_2 {
    public final MessageList messageList = new MessageList();
    /** Message text, then its link. */
    public String shareFormat = "%s";
    public ShareActionListener shareListener;
    public Context context;
    public d3.j_2 editDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ShareActionListener) {
            shareListener = (ShareActionListener) context;
        }
    }

    public String getMessageText() {
        return messageList.selectedMessage;
    }

    /** The site link of the selected message. */
    public String getShareLink() {
        return SMSCategoryListActivity.siteUri + "?p=" + messageList.selectedPostId;
    }

    public Intent getShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getMessageText());
        return intent;
    }
}
