package editphoto;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class DownloadFailureCallback implements ha.b_2 {

    public final EditPhotoActivity activity;
    public DownloadFailureCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Exception exception) {
        // Any failure hands the activity's downloadListener to downloadManager.removeListener. The exception is
        // not inspected.
        activity.downloadManager.removeListener(activity.downloadListener);
    }
}
