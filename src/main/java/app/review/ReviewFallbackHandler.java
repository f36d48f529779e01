/*
 * Handles the result of a review-info request. On success it sets APP_RATED through the given
 * editor, calls FirebaseAnalytics with "play_review_new", and launches the review flow. A
 * ReviewSuccessHandler tied to the default shared preferences takes the result of that flow. On
 * failure it only stores -25 under launch_count.
 */
package app.review;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import playtasks.Event;
import playtasks.TaskCompletionListener;
import android.preference.PreferenceManager;
import review.ReviewClient;
import review.ReviewService;
import reviewtasks.CompletionCallback;
import reviewtasks.MainThreadExecutors;
import reviewtasks.ReviewTask;

public final class ReviewFallbackHandler implements TaskCompletionListener {
    public final SharedPreferences.Editor editor;
    public final Context context;

    @Override
    public final void onComplete(Event event) {
        if (event.isSuccessful()){
            editor.putBoolean("APP_RATED",true).apply();
            // The context must be an Activity, because the launch call below casts it, and a plain
            // Context would throw ClassCastException.
            FirebaseAnalytics.getInstance(context).a(null,"play_review_new");
            // The review flow is launched with the activity (context); ReviewSuccessHandler takes its
            // result.
            ReviewTask launchTask = new ReviewClient(new ReviewService(context)).launchReviewFlow((Activity) context, (ReviewInfo) event.getResult());
            // The completion callback is queued on the main-thread executor before dispatch is
            // called on the task.
            launchTask.listenerQueue.add(new CompletionCallback(MainThreadExecutors.MAIN_THREAD, new ReviewSuccessHandler(context, PreferenceManager.getDefaultSharedPreferences(context))));
            launchTask.dispatch();
        } else editor.putLong("launch_count",-25L).apply();
    }

    public ReviewFallbackHandler(SharedPreferences.Editor editor, Context context) {
       this.editor = editor;
       this.context = context;
    }
}
