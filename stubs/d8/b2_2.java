package d8;

import android.util.Log;

/**
 * Stand-in for one log channel of the Firebase Analytics (measurement) logger, which is not served
 * here: it writes its message and arguments to the Android log at the channel's priority.
 */
public final class b2_2 {
    public final int priority;

    public b2_2(int priority) {
        this.priority = priority;
    }

    public final void a(String message) {
        Log.println(priority, d2.TAG, message);
    }

    public final void b(String message, Object arg) {
        Log.println(priority, d2.TAG, message + ": " + arg);
    }

    public final void c(Object arg1, Object arg2, Object message) {
        Log.println(priority, d2.TAG, message + ": " + arg1 + ", " + arg2);
    }

    public final void d(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, d2.TAG, message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
