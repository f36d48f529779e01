/*
 * When the user earns a reward, unlocks the stored item in the fragment found by the
 * MessageFragment tag. It then starts loading another rewarded ad when the manager holds none.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.RewardedAdLoadHandler;
import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.ClearBookmarkTask;

/**
 * Reward providing listener for showing sms activity to unlock a message
 */
public final class ShowSmsRewardListener implements OnUserEarnedRewardListener {
	public final showSMSActivity activity;
	public final CategoryItem item;
	public final int position;

	public ShowSmsRewardListener(showSMSActivity act, CategoryItem item, int position) {
		this.activity = act;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onUserEarnedReward(RewardItem paramRewardItem) {
		Fragment frg = activity.getSupportFragmentManager().findFragmentByTag("MessageFragment");
		// If no fragment has that tag, or it is another type, the unlock is skipped but the ad
		// load below still runs.
		if (frg instanceof MessageFragment) {
			MessageFragment fragment = (MessageFragment) frg;
			if (fragment.viewModel != null && fragment.messages != null) {
				AppRepository repository = fragment.viewModel.repository;
				// The task is queued on the repository's executor. Meanwhile locked = 0 is set and
				// the item written back at position right away, then the view is redrawn.
				repository.executor.execute(new ClearBookmarkTask(repository, this.item, this.position));
				this.item.locked = 0;
				fragment.messages.set(this.position, this.item); //update item
				fragment.updateMessageView(false);
			}
		}
		// preload the next rewarded ad if none is loaded
		RewardedAdManager manager = ((FBApplication) this.activity.getApplication()).rewardedAdManager;
		// A null manager skips loading; otherwise RewardedAdLoadHandler receives the load result
		// for this manager.
		if (manager != null && manager.rewardedAd == null) {
			AdRequest request = new AdRequest.Builder().build();
			RewardedAd.load(manager.app, manager.adUnitId, request, new RewardedAdLoadHandler(manager));
		}
	}
}
