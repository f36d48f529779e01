// Stand-in for MaterialShowcaseView's PrefsManager (library not served here), under its R8 name:
// remembers in shared preferences that a single-use showcase has fired. a() = hasFired,
// b() = setFired.
package cg;

import android.content.Context;
import android.content.SharedPreferences;

public class d_2 {
    private final SharedPreferences prefs;

    public d_2(Context context) {
        this.prefs = context.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
    }

    public boolean a() {
        return prefs.getBoolean("status_fired", false);
    }

    public void b() {
        prefs.edit().putBoolean("status_fired", true).apply();
    }
}
