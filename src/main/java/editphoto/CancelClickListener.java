/*
 * Dialog button handler that cancels the clicked dialog and then finishes the whole
 * EditPhotoActivity. FontsAddedRunnable uses it as its Ok button, so acknowledging new fonts also
 * closes the editor screen.
 */
package editphoto;

import android.content.DialogInterface;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final EditPhotoActivity activity;
    public CancelClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        activity.finish();
    }
}
