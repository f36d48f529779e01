package app.listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import okhttp3.internal.connection.RealConnectionPool;

public final class SwitchRunnable implements Runnable {

	public final int kind;
	public final Object target;

	public SwitchRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// kind picks the target type: 0 for a CategoryListActivity, 1 for a SideSheetBehavior.b_2,
		// and any other value for a RealConnectionPool.
		switch (kind) {
			case 0:
				var act = (CategoryListActivity) target;
				if (act.loadingDialog != null && act.loadingDialog.isShowing()) {
					act.loadingDialog.dismiss();
					// The field is nulled only after a showing dialog is dismissed.
					act.loadingDialog = null;
				}
				break;
			case 1:
				var t = (SideSheetBehavior.b_2) target;
				t.b = false;
				var self = t.this$0;
				if (self.i != null && self.i.h()) {
					t.a(t.a);
				} else  if (self.h == 2) {
					self.s(t.a);
				}
				break;
			default:
				RealConnectionPool.a((RealConnectionPool) target);
		}
	}
}
