package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed index update of a shared message.
 */
public final class IndexFailureListener implements OnFailureListener {
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("IndexFailureListener", "message not indexed", e);
    }
}
