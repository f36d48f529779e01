package editphoto;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class DownloadFailureCallback implements OnFailureListener {

    public final EditPhotoActivity activity;
    public DownloadFailureCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Any failure hands the activity's downloadListener to downloadManager.removeListener. The exception is
        // not inspected.
        activity.downloadManager.removeListener(activity.downloadListener);
    }
}
