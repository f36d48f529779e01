/*
 * Handles the permission dialog's close button. When the checkbox is ticked it stores true under
 * prefKey through PrefsHelper, then it dismisses AccessibilityHelper's static dialog, which
 * showPermissionDialog must already have set.
 */
package app.accessibility;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.lang.ref.WeakReference;

import app.review.PrefsHelper;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final WeakReference contextRef;
    public final String prefKey;

    public CloseDialogClickListener(CheckBox checkBox, WeakReference weakReference, String prefKey) {
        this.checkBox = checkBox;
        this.contextRef = weakReference;
        this.prefKey = prefKey;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.checkBox.isChecked()) {
            Context context = (Context) this.contextRef.get();
            PrefsHelper.putBoolean2(context, this.prefKey, true);
        }
        AccessibilityHelper.dialog.dismiss();
    }
}
