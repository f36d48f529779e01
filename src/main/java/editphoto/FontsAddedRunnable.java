/*
 * Runs on the UI thread after a font bundle installs. It refreshes the font fragment's adapter
 * when there is one, then shows a "New fonts added." dialog that cannot be cancelled. Pressing its
 * Ok button finishes the activity through CancelClickListener.
 */
package editphoto;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import adapter.FontAdapter;

public final class FontsAddedRunnable implements Runnable {

    public final EditPhotoActivity activity;
    public FontsAddedRunnable(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FontAdapter adapter = activity.fontFragment.fontAdapter;
        // The adapter is null when the font fragment has not created it yet; in that case the
        // refresh is skipped, but the dialog is still shown.
        if (adapter != null) {
            adapter.refreshInstalledFonts();
        }
        androidx.appcompat.app.ParamsAlertDialog.Builder builder = new androidx.appcompat.app.ParamsAlertDialog.Builder(activity);
        androidx.appcompat.app.ParamsAlertDialog.Params params = builder.params;
        params.message = "New fonts added.";
        builder.setPositiveButton("Ok", new CancelClickListener(activity));
        // With cancelable off, back presses and outside taps do not close the dialog, so Ok is the
        // only way to leave it.
        params.cancelable = false;
        builder.create().show();
    }
}
