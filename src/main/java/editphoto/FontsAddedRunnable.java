package editphoto;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class FontsAddedRunnable implements Runnable {

    public final EditPhotoActivity activity;
    public FontsAddedRunnable(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditPhotoActivity activity = this.activity;
        RecyclerView.e adapter = activity.fontFragment.o0;
        // A null adapter skips the refresh, but the notice dialog is still shown.
        if (adapter != null) {
            adapter.r();
        }
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
        AlertController.b_2 params = builder.a;
        params.g = "New fonts added.";
        // Pressing Ok cancels the dialog and then finishes the activity through
        // CancelClickListener.
        builder.c("Ok", new CancelClickListener(activity));
        params.n = false;
        builder.a().show();
    }
}
