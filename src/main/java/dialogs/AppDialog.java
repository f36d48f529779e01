package dialogs;

import android.content.Context;
import android.view.View;

/**
 * A dialog with a title, a custom view and Save/Cancel buttons whose confirm button calls back
 * (as material-dialogs' MaterialDialog): hands on to the MaterialDialog stand-in u2.f_2.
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
    public final u2.f_2 dialog;

    public AppDialog(Builder builder) {
        this.builder = builder;
        u2.f_2.b_2 materialBuilder = new u2.f_2.b_2(builder.context);
        materialBuilder.b = builder.title;
        materialBuilder.k = builder.positiveText;
        materialBuilder.l = builder.negativeText;
        if (builder.customView != null) {
            materialBuilder.a(builder.customView);
        }
        if (builder.callback != null) {
            materialBuilder.s = dialog -> builder.callback.onDialogConfirmed(this);
        }
        this.dialog = new u2.f_2(materialBuilder);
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
