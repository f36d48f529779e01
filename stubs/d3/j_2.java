// Stand-in for com.afollestad.materialdialogs.MaterialDialog 0.9.x under the second dictionary's
// obfuscated name: a dialog with a title, a custom view and positive/negative buttons built on the
// androidx AlertDialog; c is the builder it was made from (c.m the custom view). The button
// callback runs, then the dialog closes (as with autoDismiss).
package d3;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

public class j_2 {
    /** Told which button was pressed. */
    public interface a {
        void onPositive(j_2 dialog);

        void onNegative(j_2 dialog);
    }

    public final f_2 c;
    public final AlertDialog dialog;

    public j_2(f_2 builder) {
        this.c = builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context);
        if (builder.b != null) {
            alert.setTitle(builder.b);
        }
        if (builder.m != null) {
            if (builder.m.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.m.getParent()).removeView(builder.m);
            }
            alert.setView(builder.m);
        }
        if (builder.k != null) {
            alert.setPositiveButton(builder.k, (dialogInterface, which) -> {
                if (builder.s != null) {
                    builder.s.onPositive(this);
                }
            });
        }
        if (builder.l != null) {
            alert.setNegativeButton(builder.l, (dialogInterface, which) -> {
                if (builder.s != null) {
                    builder.s.onNegative(this);
                }
            });
        }
        alert.setCancelable(builder.u);
        this.dialog = alert.create();
        this.dialog.setCanceledOnTouchOutside(builder.v);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
