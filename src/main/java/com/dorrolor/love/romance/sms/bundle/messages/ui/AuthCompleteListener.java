/*
 * The listener holds the intent, link and extras captured before sign-in started. It passes them
 * unchanged to the activity's handleAppLink once the Task completes.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Once the anonymous sign-in of SmsAppLinkActivity has completed, handles the link it was opened with.
 */
public final class AuthCompleteListener implements OnCompleteListener<AuthResult> {
    public final SmsAppLinkActivity activity;
    public final Intent intent;
    public final Uri appLinkData;
    public final Bundle extras;

    public AuthCompleteListener(SmsAppLinkActivity activity, Intent intent, Uri appLinkData, Bundle extras) {
        this.activity = activity;
        this.intent = intent;
        this.appLinkData = appLinkData;
        this.extras = extras;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        activity.handleAppLink(intent, appLinkData, extras);
    }
}
