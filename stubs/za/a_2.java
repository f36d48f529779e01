// Stand-in for com.google.firebase.appindexing.FirebaseAppIndex under its obfuscated name
// (a = getInstance, b = update); it hands on to the log-only FirebaseAppIndex stand-in.
package za;

import android.content.Context;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.internal.Thing;

import com.google.android.gms.tasks.Task;

public final class a_2 {
    public final FirebaseAppIndex index;

    private a_2(FirebaseAppIndex index) {
        this.index = index;
    }

    public static a_2 a(Context context) {
        return new a_2(FirebaseAppIndex.getInstance(context));
    }

    public final Task<Void> b(Thing thing) {
        return index.update(thing);
    }
}
