// Holder of statics under an obfuscated name (second dictionary): A = the default SharedPreferences
// (androidx.preference's getDefaultSharedPreferences).
package nf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class v_2 {
    private v_2() {
    }

    public static SharedPreferences A(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
