package dialogs;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A dialog with a title, a custom view and Save/Cancel buttons whose confirm button calls back
 * (as material-dialogs' MaterialDialog): hands on to the stand-in of MaterialDialog.
 */
public class AppDialog {
    /** Called when the confirm button is pressed. */
    public interface DialogCallback {
        void onDialogConfirmed(AppDialog dialog);
    }

    /** What the dialog shows. */
    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public View customView;
        public DialogCallback callback;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Builder builder;
    public final MaterialDialog dialog;

    public AppDialog(Builder builder) {
        this.builder = builder;
        MaterialDialog.Builder materialBuilder = new MaterialDialog.Builder(builder.context);
        materialBuilder.title = builder.title;
        materialBuilder.positiveText = builder.positiveText;
        materialBuilder.negativeText = builder.negativeText;
        if (builder.customView != null) {
            materialBuilder.customView(builder.customView);
        }
        if (builder.callback != null) {
            materialBuilder.onPositiveCallback = dialog -> builder.callback.onDialogConfirmed(this);
        }
        this.dialog = new MaterialDialog(materialBuilder);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
