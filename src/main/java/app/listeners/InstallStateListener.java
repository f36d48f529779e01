/*
 * Watches in-app update progress for the category list screen and asks that screen to show its
 * update snackbar once the update has downloaded.
 */
package app.listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final CategoryListActivity activity;

    public InstallStateListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        InstallState installState = (InstallState) state;
        // 11: the update has been downloaded
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // Every other status, such as downloading or failed, does nothing, so the snackbar
            // appears only after the download finishes.
            this.activity.showUpdateSnackbar();
        }
    }
}
