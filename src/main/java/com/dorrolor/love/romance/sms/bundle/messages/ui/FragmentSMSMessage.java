package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ShareActionListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.fb.MessageData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import listeners.MessageShareCallback;

/**
 * The messages of one child category of the messages bundle: the messages in "pisms/v1/web" (keyed
 * by post id) whose cid is that child category. A tap on a message selects it and opens its share
 * options in its row; the host (SMSCategoryListActivity.onShareOptionClicked) runs them on the
 * selected message.
 */
public class FragmentSMSMessage extends Fragment {
    public final MessageList messageList = new MessageList();
    /** Message text, then its link. */
    public String shareFormat = "%s";
    public ShareActionListener shareListener;
    public Context context;
    public MaterialDialog editDialog;
    /** The message last selected; it stays when the selection is cleared (the edit dialog reads it). */
    public MessageData currentMessage;
    public View progressView;

    public static FragmentSMSMessage newInstance(String childCategoryKey) {
        Bundle args = new Bundle();
        args.putString("cid", childCategoryKey);
        FragmentSMSMessage fragment = new FragmentSMSMessage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ShareActionListener) {
            shareListener = (ShareActionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_category_list, container, false);
        progressView = view.findViewById(R.id.progress);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context));
        Query messages = FirebaseDatabase.getInstance().getReference().child("pisms/v1/web").orderByChild("cid").equalTo(requireArguments().getString("cid"));
        MessageListAdapter adapter = new MessageListAdapter(this, new FirebaseRecyclerOptions<>(messages, MessageData.class, getViewLifecycleOwner()));
        messageList.adapter = adapter;
        list.setAdapter(adapter);
        return view;
    }

    /** Selects message, shows its share options and records the share with the host. */
    public void select(MessageData message) {
        currentMessage = message;
        messageList.selectedMessage = message.message;
        messageList.notifyAdapter();
        ((MessageShareCallback) context).shareMessage(String.valueOf(message.postid), message.cname, message.message);
    }

    public String getMessageText() {
        return currentMessage.message;
    }

    /** The message's link, which SmsAppLinkActivity opens. */
    public String getShareLink() {
        return SMSCategoryListActivity.siteUri + String.valueOf(currentMessage.postid);
    }

    public Intent getShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getMessageText() + "\n" + getShareLink());
        return intent;
    }
}
