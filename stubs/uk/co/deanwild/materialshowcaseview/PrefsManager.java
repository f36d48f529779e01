// Stand-in for uk.co.deanwild.materialshowcaseview.PrefsManager (MaterialShowcaseView library, not
// served here): remembers in shared preferences that a single-use showcase has fired.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    private final SharedPreferences prefs;

    public PrefsManager(Context context) {
        this.prefs = context.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
    }

    public boolean hasFired() {
        return prefs.getBoolean("status_fired", false);
    }

    public void setFired() {
        prefs.edit().putBoolean("status_fired", true).apply();
    }
}
