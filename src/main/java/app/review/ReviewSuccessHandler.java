/*
 * Handles completion of the review flow. Only a successful event triggers the FirebaseAnalytics
 * call with "play_review_new" and sets APP_RATED to true in the preferences it was given. A failed
 * event changes nothing.
 */
package app.review;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import playtasks.Event;
import playtasks.TaskCompletionListener;

public final class ReviewSuccessHandler implements TaskCompletionListener {
    public final Context context;
    public final SharedPreferences prefs;


    @Override
    public final void onComplete(Event event) {
       if (event.isSuccessful()){
           FirebaseAnalytics.getInstance(context).a(null,"play_review_new");
           prefs.edit().putBoolean("APP_RATED",true).apply();
       }
    }

    public ReviewSuccessHandler(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
