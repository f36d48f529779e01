// Stand-in for Firebase Crashlytics' AnalyticsEventLogger (not served here): e logs an event's
// parameters.
package ib;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle params);
}
