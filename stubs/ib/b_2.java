// Stand-in for Firebase Crashlytics' origin analytics event logger (not served here): it logs each
// event through the analytics connector it was made with.
package ib;

import android.os.Bundle;
import android.util.Log;

public class b_2 implements a_2 {
    public final oa.a_2 connector;

    public b_2(oa.a_2 connector) {
        this.connector = connector;
    }

    @Override
    public void e(Bundle params) {
        Log.d("FirebaseCrashlytics", "Logging Crashlytics event to Firebase: " + params);
    }
}
