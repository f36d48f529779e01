/*
 * View click handler that only dismisses the dialog held in the activity's dialog field; the
 * clicked view is ignored and the activity stays open.
 */
package editphoto;

import android.view.View;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final EditPhotoActivity activity;
    public DismissClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
