/*
 * Handles split-install session updates by logging each status. Once the status is INSTALLED, it
 * refreshes the activity's app info and posts FontsAddedRunnable to the UI thread; all other
 * statuses are only logged.
 */
package editphoto;

import android.util.Log;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.google.android.play.core.splitinstall.SplitInstallHelper;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import downloads.DownloadListener;

public final class EditorStateListener implements DownloadListener {

    public final EditPhotoActivity activity;
    public EditorStateListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(SplitInstallSessionState update) {
        SplitInstallSessionState state = (SplitInstallSessionState) update;
        Log.e("5klovequotes", "Bundle state: : " + state.status());
        if (state.status() == SplitInstallSessionStatus.INSTALLED) {
            // updateAppInfo makes the newly installed split's code and resources available to this
            // activity, and it runs before the runnable so the font refresh can use them.
            SplitInstallHelper.updateAppInfo(activity);
            // The adapter refresh and the dialog both touch views, so they are posted to the UI
            // thread and do not run on the thread that delivered the update.
            activity.runOnUiThread(new FontsAddedRunnable(activity));
        }
    }
}
