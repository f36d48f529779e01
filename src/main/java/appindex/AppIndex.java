/*
 * getInstance wraps the context's FirebaseAppIndex in a new AppIndex on every call. update passes
 * the entries straight through and wraps the returned Task in an AsyncResult for adding listeners.
 */
package appindex;

import android.content.Context;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.internal.Thing;

import async.AsyncResult;

/**
 * The on-device content index of the app: hands on to FirebaseAppIndex.
 */
public final class AppIndex {
    public final FirebaseAppIndex index;

    private AppIndex(FirebaseAppIndex index) {
        this.index = index;
    }

    public static AppIndex getInstance(Context context) {
        return new AppIndex(FirebaseAppIndex.getInstance(context));
    }

    public AsyncResult update(Thing... things) {
        return new AsyncResult(index.update(things));
    }
}
