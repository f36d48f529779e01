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
        this.dialog = build(builder.context, builder.b, builder.m, builder.k, () -> {
            if (builder.s != null) {
                builder.s.b(this);
            }
        }, builder.l, null, builder.v, builder.w);
    }

    /**
     * The AlertDialog a MaterialDialog shows (also for d3.j_2, the same class under the second
     * dictionary's name). A button is there when it has a text; pressing it runs its action (none:
     * it only closes).
     */
    public static AlertDialog build(Context context, CharSequence title, View customView,
            CharSequence positiveText, Runnable onPositive, CharSequence negativeText, Runnable onNegative,
            boolean cancelable, boolean canceledOnTouchOutside) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        if (title != null) {
            alert.setTitle(title);
        }
        if (customView != null) {
            // A view can have one parent only; it moves into this dialog.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            alert.setView(customView);
        }
        if (positiveText != null) {
            alert.setPositiveButton(positiveText, onPositive == null ? null : (dialogInterface, which) -> onPositive.run());
        }
        if (negativeText != null) {
            alert.setNegativeButton(negativeText, onNegative == null ? null : (dialogInterface, which) -> onNegative.run());
        }
        alert.setCancelable(cancelable);
        AlertDialog dialog = alert.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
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
