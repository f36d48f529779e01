// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, not served
// here): messages are written to the log only; core.controller queues recorded non-fatal
// exceptions, which end in the log too (see internal.common.ExceptionLogTask).
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final CrashlyticsCore core = new CrashlyticsCore();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Logger.DEFAULT_LOGGER.d(message);
    }
}
