package app.review;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import playtasks.Event;
import playtasks.EventListener2;

public final class ReviewFallbackHandler implements EventListener2 {
    public final SharedPreferences.Editor editor;
    public final Context context;

    @Override
    public final void onComplete(Event event) {
        if (event.isSuccessful()){
            // This commits APP_RATED through the shared editor before the analytics call runs.
            editor.putBoolean("APP_RATED",true).apply();
            FirebaseAnalytics.getInstance(context).a(null,"play_review_new");
        } else editor.putLong("launch_count",-25L).apply();
    }

    public ReviewFallbackHandler(SharedPreferences.Editor editor, Context context) {
       this.editor = editor;
       this.context = context;
    }
}
