/*
 * Ends the held TextDecoratorActionActivity on a dialog click; which is not checked, so any button
 * it is attached to closes the activity.
 */
package app.decorator;

import android.content.DialogInterface;

import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final TextDecoratorActionActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public ExitDialogClickListener(TextDecoratorActionActivity activity) {
        super();
        this.activity = activity;
    }
}
