package logging;

/**
 * The crash reporter's log (tag "FirebaseCrashlytics"): debug and warning lines go to the Android
 * log through d8.u_2, the same logger under its obfuscated name; DEFAULT is the shared instance.
 */
public interface Logger {
    Logger DEFAULT = new Logger() {
    };

    default void debug(String text) {
        d8.u_2.t.b(text);
    }

    default void warn(String text, Throwable throwable) {
        d8.u_2.t.d(text, throwable);
    }
}
