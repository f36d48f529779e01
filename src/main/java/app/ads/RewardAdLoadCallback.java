package app.ads;

import android.util.Log;

import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of the rewarded ad that is preloaded after a reward was earned: a loaded ad is
 * kept in the manager for the next unlock, and dropped from it once it is shown (an ad shows only
 * once), so the reward listeners load the next one.
 */
public class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdManager manager;

    public RewardAdLoadCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        manager.rewardedAd = ad;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                manager.rewardedAd = null;
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.w("5klovequotes", "Rewarded ad failed to load: " + loadAdError);
        manager.rewardedAd = null;
    }
}
