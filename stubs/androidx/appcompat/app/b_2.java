// Alias of androidx.appcompat.app.AlertDialog under its obfuscated name: d = resolveDialogTheme.
// a_2 is AlertDialog.Builder: a = its parameters (e title, g message, l/m negative button text and
// listener, n cancelable, r custom view), c = setPositiveButton, b = setNegativeButton, a() =
// create.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 extends AlertDialog {
    protected b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static int d(int resid, Context context) {
        return AlertDialog.resolveDialogTheme(context, resid);
    }

    public static class a_2 {
        public final Params a;
        private final Context context;
        private final int themeResId;

        public a_2(Context context) {
            this(0, context);
        }

        public a_2(int themeResId, Context context) {
            this.context = context;
            this.themeResId = resolveDialogTheme(context, themeResId);
            this.a = new Params();
        }

        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.l = text;
            a.m = listener;
            return this;
        }

        public b_2 a() {
            b_2 dialog = new b_2(context, themeResId);
            if (a.e != null) {
                dialog.setTitle(a.e);
            }
            if (a.g != null) {
                dialog.setMessage(a.g);
            }
            if (a.r != null) {
                dialog.setView(a.r);
            }
            if (a.positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            if (a.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.l, a.m);
            }
            dialog.setCancelable(a.n);
            if (a.n) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }

    /** The builder's parameters (AlertController.AlertParams). */
    public static class Params {
        public CharSequence e;
        public CharSequence g;
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        public boolean n = true;
        public View r;
        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;
    }
}
