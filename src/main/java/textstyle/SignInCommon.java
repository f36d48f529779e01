/*
 * Static sign-in helpers. getSignInIntent builds an explicit intent aimed at SignInHubActivity in
 * the caller's own package, with a SignInConfiguration wrapped in a Bundle under the key config.
 * signOut clears the stored sign-in data and calls g on each client from GoogleApiClient.c, then
 * notifies the shared ApiManager if one exists.
 */
package textstyle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import apiclient.ApiManager;
import logging.TagLogger;

public final class SignInCommon {
    public static final TagLogger LOG = new TagLogger("GoogleSignInCommon");

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        LOG.log("getSignInIntent()", new Object[0]);
        SignInConfiguration config = new SignInConfiguration(context.getPackageName(), options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void signOut(Context context) {
        SignInStore.getInstance(context).clear();
        for (GoogleApiClient client : GoogleApiClient.c()) {
            client.g();
        }
        // The lock keeps the instance check, counter increment and message post together; with no
        // manager yet, only the store and clients change.
        synchronized (ApiManager.lock) {
            ApiManager manager = ApiManager.instance;
            if (manager != null) {
                manager.resetCounter.incrementAndGet();
                Handler handler = manager.handler;
                // Posting at the front makes message 10 run before messages already waiting in the
                // handler.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

}
