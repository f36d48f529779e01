package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.LoveWebViewActivity;
import com.dorrolor.love.romance.sms.bundle.messages.fb.MessageData;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Receives the message a link names (its post id's node in the Realtime Database) and shows it in
 * SmsAppLinkActivity, unless the activity is being recreated (extras, its saved state, not null),
 * when the fragment is back already. A post id with no message opens the link as a web page.
 */
public final class QuoteValueEventListener implements ValueEventListener {
    public final SmsAppLinkActivity activity;
    public final Bundle extras;

    public QuoteValueEventListener(SmsAppLinkActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.progressDialog.dismiss();
        MessageData message = snapshot.getValue(MessageData.class);
        if (message == null) {
            activity.startActivity(new Intent(activity, LoveWebViewActivity.class).putExtra("url", activity.getIntent().getDataString()));
            return;
        }
        if (extras == null && !activity.isFinishing()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, FragmentAppLinkSMSMessage.newInstance(message), "FragmentAppLinkSMSMessage")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.progressDialog.dismiss();
        Log.w("QuoteValueEventListener", "message not read: " + error);
    }
}
