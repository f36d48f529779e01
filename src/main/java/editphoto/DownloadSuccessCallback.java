/*
 * Success handler for a bundle download request: it stores the returned session id on the activity
 * and logs the bundle name under the 5klovequotes tag.
 */
package editphoto;

import android.util.Log;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DownloadSuccessCallback implements OnSuccessListener<Object> {

    public final String bundleName;
    public final EditPhotoActivity activity;
    public DownloadSuccessCallback(EditPhotoActivity activity, String bundleName) {
        this.activity = activity;
        this.bundleName = bundleName;
    }

    @Override
    public final void onSuccess(Object sessionId) {
        // The result is cast to Integer, so a result of any other type throws ClassCastException
        // before the log line runs.
        activity.downloadId = (Integer) sessionId;
        Log.e("5klovequotes", "Bundle downloading : " + bundleName);
    }
}
