package ads;

import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;

import app.ads.RewardAdLoadCallback;

/**
 * The rewarded-ad load callback (keeps a loaded ad in the RewardedAdManager) under the name
 * RewardedAdManager uses.
 */
public class AdLoadCallback extends RewardAdLoadCallback {
    public AdLoadCallback(RewardedAdManager manager) {
        super(manager);
    }
}
