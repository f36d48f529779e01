/*
 * Returns the app's default SharedPreferences through the framework PreferenceManager. getPrefs is
 * only a second name for getDefaultSharedPreferences.
 */
package preference;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

/** The app's default shared preferences. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getDefaultSharedPreferences(context);
    }
}
