package locale;

import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

/**
 * Lets an activity of an on-demand module see the module's code and resources (and the chosen
 * language's resources): SplitCompat, called from attachBaseContext.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** SplitCompat.installActivity. */
    public static boolean install(Context context) {
        return SplitCompat.installActivity(context);
    }
}
