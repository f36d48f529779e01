/*
 * Finishes the given TextDecoratorActionActivity when the dialog is clicked; which is ignored, so
 * every button wired to it closes the activity.
 */
package app.decorator;

import android.content.DialogInterface;

import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;

public final class CloseDialogClickListener implements DialogInterface.OnClickListener {
    public final TextDecoratorActionActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public CloseDialogClickListener(TextDecoratorActionActivity activity) {
        super();
        this.activity = activity;
    }
}
