// Stand-in for com.afollestad.materialdialogs.MaterialDialog 0.9.x under the second dictionary's
// obfuscated name: a dialog with a title, a custom view and positive/negative buttons built on the
// androidx AlertDialog (u2.f_2.build, shared with the first dictionary's MaterialDialog); c is the
// builder it was made from (c.m the custom view). The button callback runs, then the dialog closes
// (as with autoDismiss).
package d3;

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
        this.dialog = u2.f_2.build(builder.context, builder.b, builder.m, builder.k, () -> {
            if (builder.s != null) {
                builder.s.onPositive(this);
            }
        }, builder.l, () -> {
            if (builder.s != null) {
                builder.s.onNegative(this);
            }
        }, builder.u, builder.v);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
