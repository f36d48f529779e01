// Stand-in for Firebase Crashlytics' internal Logger (not served here): t is the shared logger,
// b logs a debug line, d a warning with its cause.
package d8;

import android.util.Log;

public class u_2 {
    public static final u_2 t = new u_2("FirebaseCrashlytics");

    public final String tag;

    public u_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        Log.d(tag, message);
    }

    public void d(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
