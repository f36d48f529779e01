// The app-update module: zza_3() gives the AppUpdateManager (AppUpdateManagerFactory.create in the
// real library), here over the Play Store stand-in PlayStoreUpdateManager.
package r9;

import android.content.Context;

public final class j_2 {
    public final Context context;
    private b_2 manager;

    public j_2(Context context) {
        this.context = context;
    }

    public final synchronized Object zza_3() {
        if (manager == null) {
            manager = new b_2(new PlayStoreUpdateManager(context));
        }
        return manager;
    }
}
