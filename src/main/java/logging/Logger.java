package logging;

/**
 * The crash reporter's log (tag "FirebaseCrashlytics"): debug and warning lines go to the Android
 * log through Crashlytics' internal Logger, the same logger under its library name; DEFAULT is the shared instance.
 */
public interface Logger {
    Logger DEFAULT = new Logger() {
    };

    default void debug(String text) {
        com.google.firebase.crashlytics.internal.Logger.DEFAULT_LOGGER.d(text);
    }

    default void warn(String text, Throwable throwable) {
        com.google.firebase.crashlytics.internal.Logger.DEFAULT_LOGGER.w(text, throwable);
    }
}
