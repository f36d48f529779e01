// Alias of android.preference.PreferenceManager under the name the messages bundle calls:
// getPreferences = getDefaultSharedPreferences (handed on to PrefsHelper, the same alias).
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PrefsHelper.getPrefs(context);
    }
}
