package editphoto;

import android.util.Log;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

public final class EditorStateListener implements ea.f_2 {

    public final EditPhotoActivity activity;
    public EditorStateListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void o(Object update) {
        ea.e state = (ea.e) update;
        Log.e("5klovequotes", "Bundle state: : " + state.f());
        // Only state 5 starts the follow-up. The work is posted to the UI thread because it
        // touches views and shows a dialog.
        if (state.f() == SplitInstallSessionStatus.INSTALLED) {
            ea.b_2.a(activity);
            activity.runOnUiThread(new FontsAddedRunnable(activity));
        }
    }
}
