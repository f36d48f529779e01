// Alias of androidx.preference.PreferenceManager under its obfuscated name (a =
// getDefaultSharedPreferences), handed on to android.preference.PreferenceManager, which reads the
// same file.
package m1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
