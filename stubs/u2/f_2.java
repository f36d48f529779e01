// Stand-in for com.afollestad.materialdialogs.MaterialDialog 0.9.x, under the R8 name u2.f_2 (the
// served 0.9.6.0 needs the old support library and fails at run time): a dialog with a title, a
// custom view and positive/negative buttons, built on androidx AlertDialog. The builder b_2 carries
// the fields the callers set; e is the positive-button callback (the dialog closes after it, as
// with autoDismiss).
package u2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

public class f_2 {
    /** The builder this dialog was made from; its m is the custom view. */
    public final b_2 u;
    public final AlertDialog dialog;

    /** Told when the positive button is pressed. */
    public interface e {
        void b(f_2 dialog);
    }

    public static class b_2 {
        public final Context context;
        /** title */
        public CharSequence b;
        /** positive button text */
        public CharSequence k;
        /** negative button text */
        public CharSequence l;
        /** custom view */
        public View m;
        /** positive-button callback */
        public e s;
        /** cancelable */
        public boolean v = true;
        /** canceled on touch outside */
        public boolean w = true;

        public b_2(Context context) {
            this.context = context;
        }

        /** customView */
        public b_2 a(View view) {
            this.m = view;
            return this;
        }
    }

    public f_2(b_2 builder) {
        this.u = builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context);
        if (builder.b != null) {
            alert.setTitle(builder.b);
        }
        if (builder.m != null) {
            // A view can have one parent only; it moves into this dialog.
            if (builder.m.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.m.getParent()).removeView(builder.m);
            }
            alert.setView(builder.m);
        }
        if (builder.k != null) {
            alert.setPositiveButton(builder.k, (dialogInterface, which) -> {
                if (builder.s != null) {
                    builder.s.b(this);
                }
            });
        }
        if (builder.l != null) {
            alert.setNegativeButton(builder.l, null);
        }
        alert.setCancelable(builder.v);
        this.dialog = alert.create();
        this.dialog.setCanceledOnTouchOutside(builder.w);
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
