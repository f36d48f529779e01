package app.accessibility;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.lang.ref.WeakReference;

import app.review.PrefsHelper;

public final class EnableServiceClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final WeakReference contextRef;
    public final String prefKey;
    public final AccessibilityHelper.DismissListener dismissListener;

    public EnableServiceClickListener(CheckBox checkBox, WeakReference weakReference, String prefKey, AccessibilityHelper.DismissListener dismissListener) {
        this.checkBox = checkBox;
        this.contextRef = weakReference;
        this.prefKey = prefKey;
        this.dismissListener = dismissListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The preference is written under prefKey only when the box is ticked. The context may
        // already be collected, in which case null is passed.
        if (this.checkBox.isChecked()) {
            Context context = (Context) this.contextRef.get();
            PrefsHelper.putBoolean2(context, this.prefKey, true);
        }
        // onConfirm runs before the dialog closes. The shared static dialog is dismissed, which is
        // the one most recently shown.
        this.dismissListener.onConfirm();
        AccessibilityHelper.dialog.dismiss();
    }
}
