package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences, created once from the context set before the first use.
 */
public final class AppPrefs {
    public static Context context;
    public static AppPrefs instance;
    public final SharedPreferences preferences;

    public AppPrefs() {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
