// The app-update module: zza_3() gives the AppUpdateManager (AppUpdateManagerFactory.create in the
// real library). The Play Store stand-in is the library's own FakeAppUpdateManager, which by
// default has no update available.
package r9;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class j_2 {
    public final Context context;
    private b_2 manager;

    public j_2(Context context) {
        this.context = context;
    }

    public final synchronized Object zza_3() {
        if (manager == null) {
            manager = new b_2(new FakeAppUpdateManager(context));
        }
        return manager;
    }
}
