package app.locale;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

/**
 * Makes the code and resources of installed on-demand modules (font and language packs) available
 * to a context, as Play Feature Delivery needs for each activity that uses them.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * @param context     an activity, or the application
     * @param application true to install for the whole application
     */
    public static void apply(Context context, boolean application) {
        if (!application && context instanceof Activity) {
            SplitCompat.installActivity(context);
        } else {
            SplitCompat.install(context);
        }
    }
}
