/*
 * Dismisses the activity's subscribe dialog when Back is pressed. It returns true for every key,
 * so the dialog itself handles no key events.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

public final class CategoryKeyListener implements DialogInterface.OnKeyListener {

	public final CategoryListActivity activity;

	public CategoryKeyListener(final CategoryListActivity act) {
		this.activity = act;
	}

	@Override
	public final boolean onKey(final DialogInterface paramDialogInterface,
	                           final int paramInt,
	                           final KeyEvent paramKeyEvent) {
		if (paramInt == KeyEvent.KEYCODE_BACK) {
			this.activity.subscribeDialog.dismiss();
		}
		return true;
	}
}
