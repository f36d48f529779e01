/*
 * Shows one message that arrived through a link and lets the user share it. newInstance stores the
 * message in the arguments. onAttach reads it back and takes the host as a ShareCallback, so the
 * host must implement that interface, and the message is ready before onCreateView sets the text.
 * The Share button opens a new ShareOptionsSheet whose actions go to the host, which can then call
 * getMessageText or getShareIntent.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.fb.MessageData;

import share.ShareCallback;
import sheet.SheetActionCallback;

/**
 * The message a link opened (argument "message"), with a Share button that opens its share options;
 * the host (SmsAppLinkActivity.onActionSelected) runs them.
 */
public class FragmentAppLinkSMSMessage extends Fragment {
    public ShareOptionsSheet bottomSheet = new ShareOptionsSheet();
    public ShareCallback shareCallback;
    public MessageData currentMessage;
    /** The link of a message, by its post id. */
    public String shareLinkFormat = SMSCategoryListActivity.siteUri + "%s";
    public Context context;
    public MaterialDialog editDialog;

    public static FragmentAppLinkSMSMessage newInstance(MessageData message) {
        Bundle args = new Bundle();
        args.putParcelable("message", message);
        FragmentAppLinkSMSMessage fragment = new FragmentAppLinkSMSMessage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host activity does not implement ShareCallback.
        shareCallback = (ShareCallback) context;
        currentMessage = requireArguments().getParcelable("message");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_applink_message, container, false);
        ((TextView) view.findViewById(R.id.textName)).setText(currentMessage.message);
        view.findViewById(R.id.btnShare).setOnClickListener(button -> {
            // A new sheet is built on each tap, and its listener is set before show, because the
            // sheet only forwards a clicked option when actionListener is non-null.
            bottomSheet = new ShareOptionsSheet();
            bottomSheet.actionListener = (SheetActionCallback) context;
            bottomSheet.show(getChildFragmentManager(), "ShareOptionsSheet");
        });
        return view;
    }

    public String getMessageText() {
        return currentMessage.message;
    }

    public Intent getShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the message, a newline, then the link: with postid 42 the second line is
        // siteUri followed by 42.
        intent.putExtra(Intent.EXTRA_TEXT, getMessageText() + "\n" + String.format(shareLinkFormat, currentMessage.postid));
        return intent;
    }
}
