// Stand-in for Firebase Crashlytics' internal Logger (not served here): DEFAULT_LOGGER is the shared
// logger, d logs a debug line, w a warning with its cause.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void w(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
