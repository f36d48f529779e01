// Stand-in for com.google.firebase.appindexing.FirebaseUserActions under its obfuscated name
// (b = getInstance, a = start, c = end); it hands on to the log-only FirebaseUserActions stand-in.
package za;

import android.content.Context;

import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.internal.zzc;

import com.google.android.gms.tasks.Task;

public final class e {
    public final FirebaseUserActions actions;

    private e(FirebaseUserActions actions) {
        this.actions = actions;
    }

    public static e b(Context context) {
        return new e(FirebaseUserActions.getInstance(context));
    }

    public final Task<Void> a(zzc action) {
        return actions.start(action);
    }

    public final Task<Void> c(zzc action) {
        return actions.end(action);
    }
}
