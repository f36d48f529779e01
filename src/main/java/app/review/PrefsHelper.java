/*
 * Reads and writes single booleans in the private preferences file "app_prefrences". Both methods
 * name the same file, so a value put with putBoolean2 is what getBoolean2 returns.
 */
package app.review;

import android.content.Context;

public final class PrefsHelper {

    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        // apply saves the edit to disk asynchronously, and later reads see the new value at once.
        context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit()
        .putBoolean(key, value).apply();
    }
}
