/*
 * Closes the activity's proDialog on key code 4, which KeyEvent defines as KEYCODE_BACK. It
 * reports every key as handled, so the dialog processes none itself.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dorrolor.love.romance.sms.activity.showSMSActivity;

public final class ShowSmsKeyListener implements DialogInterface.OnKeyListener {
	public final showSMSActivity activity;

	public ShowSmsKeyListener(showSMSActivity paramShowSMS) {
		this.activity = paramShowSMS;
	}

	@Override
	public final boolean onKey(DialogInterface paramDialogInterface,
			                   int paramInt, KeyEvent paramKeyEvent) {
		if (paramInt == 4)
			this.activity.proDialog.dismiss();
		return true;
	}

}
