// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics, not served
// here) under its obfuscated name: a() = getInstance, b(message) = log. Messages are written to
// the log only.
package gb;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    /** getInstance. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** log. */
    public void b(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
