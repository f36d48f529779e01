package logging;

import android.util.Log;

/**
 * The crash reporter's log (tag "FirebaseCrashlytics"): debug and warning lines go to the Android
 * log; DEFAULT is the shared instance.
 */
public interface Logger {
    Logger DEFAULT = new Logger() {
    };

    default void debug(String text) {
        Log.d("FirebaseCrashlytics", text);
    }

    default void warn(String text, Throwable throwable) {
        Log.w("FirebaseCrashlytics", text, throwable);
    }
}
