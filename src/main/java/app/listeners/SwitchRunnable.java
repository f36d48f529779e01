/*
 * Runs a step chosen by kind. For kind 0 it closes the activity's loading dialog if it is showing,
 * then nulls the reference so a later run skips it.
 */
package app.listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

public final class SwitchRunnable implements Runnable {

	public final int kind;
	public final Object target;

	public SwitchRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// kind 0 expects a CategoryListActivity; any other value does nothing.
		switch (kind) {
			case 0:
				var act = (CategoryListActivity) target;
				if (act.loadingDialog != null && act.loadingDialog.isShowing()) {
					act.loadingDialog.dismiss();
					act.loadingDialog = null;
				}
				break;
		}
	}
}
