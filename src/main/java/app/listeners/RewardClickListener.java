/*
 * On click, closes the activity's subscribe dialog and asks the application to show a rewarded ad.
 * It hands over a RewardEarnedListener built from the stored position, activity and item, so the
 * reward is applied to that item.
 */
package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;

import app.data.CategoryItem;

/**
 * Action for showing an ad to unlock a category item
 */
public final class RewardClickListener implements View.OnClickListener {
	public final CategoryListActivity activity;
	public final CategoryItem item;
	public final int position;

	public RewardClickListener(CategoryListActivity act, CategoryItem item, int position) {
		this.activity = act;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		activity.subscribeDialog.dismiss();
		((FBApplication) activity.getApplication()).showRewardedAd(new RewardEarnedListener(position, activity, item));
	}
}
