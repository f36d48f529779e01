// Stand-in for com.google.firebase.appindexing.FirebaseUserActions (Firebase App Indexing, not served
// here): user actions are written to the log only.
package com.google.firebase.appindexing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {
    private static FirebaseUserActions instance;

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    /**
     * Only logs the action and returns a completed task; Firebase records it on the device.
     */
    public Task<Void> start(Action action) {
        Log.i("FirebaseUserActions", "start " + action);
        return Tasks.forResult(null);
    }

    public Task<Void> end(Action action) {
        Log.i("FirebaseUserActions", "end " + action);
        return Tasks.forResult(null);
    }
}
