package app.listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

/**
 * Only holds a CategoryListActivity reference; it has no behaviour of its own.
 */
public final class ActivityHolder {

	public final CategoryListActivity activity;

	public ActivityHolder(CategoryListActivity act) {
		this.activity = act;
	}
}
