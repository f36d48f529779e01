/*
 * Key listener for a dialog shown by EditPhotoActivity; it closes the dialog stored in the
 * activity's dialog field when back is pressed.
 */
package editphoto;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final EditPhotoActivity activity;
    public BackKeyListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    // Every key is consumed; the back key also closes the dialog.
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // onKey is called for both the down and the up event of a key, so one back press can call
        // dismiss twice; because true is returned for every key, the dialog's own key handling
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.dialog.dismiss();
            return true;
        } else {
            return true;
        }
    }
}
