// Stand-in for com.google.firebase.appindexing.FirebaseAppIndex (Firebase App Indexing, not served
// here): updates of the on-device index are written to the log only.
package com.google.firebase.appindexing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;

public class FirebaseAppIndex {
    private static FirebaseAppIndex instance;

    private FirebaseAppIndex() {
    }

    public static synchronized FirebaseAppIndex getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    public Task<Void> update(Indexable... indexables) {
        Log.i("FirebaseAppIndex", "update " + Arrays.toString(indexables));
        return Tasks.forResult(null);
    }
}
