// Alias of com.google.firebase.appindexing.FirebaseAppIndex (its stand-in) under its obfuscated
// name: a = getInstance, b = update.
package bb;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

public final class g_2 {
    public final FirebaseAppIndex index;

    private g_2(FirebaseAppIndex index) {
        this.index = index;
    }

    public static g_2 a(Context context) {
        return new g_2(FirebaseAppIndex.getInstance(context));
    }

    public Task<Void> b(Indexable... indexables) {
        return index.update(indexables);
    }
}
