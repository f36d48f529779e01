package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs a successful index update of a shared message.
 */
public final class IndexSuccessListener implements OnSuccessListener<Void> {
    @Override
    public void onSuccess(Void result) {
        Log.d("IndexSuccessListener", "message indexed");
    }
}
