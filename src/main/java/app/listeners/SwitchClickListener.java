package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import textfield.DropdownMenuIcon;

public final class SwitchClickListener implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public SwitchClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		// kind 0 expects a CategoryListActivity; every other value casts target to DropdownMenuIcon, so a
		// mismatched target throws ClassCastException.
		switch (kind) {
			case 0:
				var act = (CategoryListActivity) target;
				(((FBApplication) act.getApplication())).launchPurchaseFlow(act);
				break;
			default:
				((DropdownMenuIcon) target).toggleDropdown();
		}
	}

}
