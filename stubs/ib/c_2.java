// Stand-in for Firebase Crashlytics' blocking analytics event logger (not served here): it hands
// each event to the logger it wraps; the time unit is that of its wait.
package ib;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class c_2 implements a_2 {
    public final b_2 logger;
    public final TimeUnit unit;

    public c_2(b_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }

    @Override
    public void e(Bundle params) {
        logger.e(params);
    }
}
