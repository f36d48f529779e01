/*
 * Click handler that dismisses the activity's dialog and then calls launchPurchaseFlow on the
 * application for this activity. It casts the application to FBApplication, so it relies on the
 * app running under that Application class.
 */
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
        activity.dialog.dismiss();
        ((FBApplication) activity.getApplication()).launchPurchaseFlow(activity);
    }
}
