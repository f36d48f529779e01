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
        // A null adapter skips the refresh, but the notice dialog is still shown.
        if (adapter != null) {
            adapter.refreshInstalledFonts();
        }
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
        androidx.appcompat.app.b_2.Params params = builder.a;
        params.g = "New fonts added.";
        // Pressing Ok cancels the dialog and then finishes the activity through
        // CancelClickListener.
        builder.c("Ok", new CancelClickListener(activity));
        params.n = false;
        builder.a().show();
    }
}
