package editphoto;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class ApplicationClickListener implements View.OnClickListener {

    public final EditPhotoActivity activity;
    public ApplicationClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditPhotoActivity editPhotoActivity = this.activity;
        // The dialog is closed before the purchase flow starts. The cast fails unless the
        // application is an FBApplication.
        editPhotoActivity.dialog.dismiss();
        ((FBApplication) editPhotoActivity.getApplication()).launchPurchaseFlow(editPhotoActivity);
    }
}
