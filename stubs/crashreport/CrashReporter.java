// Stand-in for Firebase Crashlytics' entry class (FirebaseCrashlytics, not served here), under the
// name the code calls: log() writes the message to the log; core.controller queues recorded
// non-fatal exceptions, which end in the log too (see crashcore.ExceptionLogTask).
package crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crashcore.CrashCore;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final CrashCore core = new CrashCore();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
