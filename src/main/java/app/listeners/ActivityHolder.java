package app.listeners;

import android.widget.CompoundButton;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.onesignal.OneSignal;

/**
 * The drawer's Notification switch: turned on or off, it sends the push tag notif_status
 * (enabled/disabled) and stores notif_status 1/0, as AnonymousSignInCallback does on sign-in.
 */
public final class ActivityHolder implements OnCheckedChangeListener {

	public final CategoryListActivity activity;

	public ActivityHolder(CategoryListActivity act) {
		this.activity = act;
	}

	@Override
	public final void onCheckedChanged(IDrawerItem drawerItem, CompoundButton buttonView, boolean isChecked) {
		OneSignal.sendTag("notif_status", isChecked ? "enabled" : "disabled");
		activity.mPrefs.edit().putInt("notif_status", isChecked ? 1 : 0).apply();
	}
}
