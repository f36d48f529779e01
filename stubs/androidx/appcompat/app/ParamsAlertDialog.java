// An androidx.appcompat.app.AlertDialog whose Builder lets its callers set the parameters
// (AlertController.AlertParams, which AlertDialog.Builder keeps private) as public fields: title,
// message, the negative button's text and listener, cancelable and the custom view; the positive
// and negative buttons are also set by setPositiveButton and setNegativeButton, as in
// AlertDialog.Builder. resolveDialogTheme hands on to AlertDialog's (package-private) one.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ParamsAlertDialog extends AlertDialog {
    protected ParamsAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static int resolveDialogTheme(int resid, Context context) {
        return AlertDialog.resolveDialogTheme(context, resid);
    }

    public static class Builder {
        public final Params params;
        private final Context context;
        private final int themeResId;

        public Builder(Context context) {
            this(0, context);
        }

        public Builder(int themeResId, Context context) {
            this.context = context;
            this.themeResId = resolveDialogTheme(context, themeResId);
            this.params = new Params();
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        /**
         * Only the title, message, custom view, positive and negative buttons and cancelable are
         * applied here; unlike AlertDialog.Builder, this builder has no neutral button, icon, item
         * list or cancel and dismiss listeners.
         */
        public ParamsAlertDialog create() {
            ParamsAlertDialog dialog = new ParamsAlertDialog(context, themeResId);
            if (params.title != null) {
                dialog.setTitle(params.title);
            }
            if (params.message != null) {
                dialog.setMessage(params.message);
            }
            if (params.view != null) {
                dialog.setView(params.view);
            }
            if (params.positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
            }
            if (params.negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
            }
            dialog.setCancelable(params.cancelable);
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }

    /** The builder's parameters (AlertController.AlertParams). */
    public static class Params {
        public CharSequence title;
        public CharSequence message;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public boolean cancelable = true;
        public View view;
        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;
    }
}
