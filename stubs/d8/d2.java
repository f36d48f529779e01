package d8;

import android.util.Log;

/**
 * Stand-in for the Firebase Analytics (measurement) logger, which is not served here: its channels
 * by the names the callers read, each writing to the Android log (log only).
 */
public final class d2 {
    public static final String TAG = "FA";
    public final b2_2 x = new b2_2(Log.ERROR);
    public final b2_2 y = new b2_2(Log.ERROR);
    public final b2_2 z = new b2_2(Log.ERROR);
    public final b2_2 A = new b2_2(Log.WARN);
    public final b2_2 B = new b2_2(Log.WARN);
    public final b2_2 C = new b2_2(Log.WARN);
    public final b2_2 D = new b2_2(Log.INFO);
    public final b2_2 E = new b2_2(Log.VERBOSE);
    public final b2_2 F = new b2_2(Log.DEBUG);
}
