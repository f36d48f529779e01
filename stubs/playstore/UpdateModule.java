// The app-update module: appUpdateManager() gives the AppUpdateManager (AppUpdateManagerFactory.create
// in the real library), here the Play Store stand-in PlayStoreUpdateManager.
package playstore;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateModule {
    public final Context context;
    private AppUpdateManager manager;

    public UpdateModule(Context context) {
        this.context = context;
    }

    public final synchronized Object appUpdateManager() {
        if (manager == null) {
            manager = new PlayStoreUpdateManager(context);
        }
        return manager;
    }
}
