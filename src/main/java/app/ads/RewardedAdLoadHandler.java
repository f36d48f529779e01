package app.ads;

import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;

/**
 * The same load callback, under the name the message screen's reward listener uses.
 */
public final class RewardedAdLoadHandler extends RewardAdLoadCallback {
    public RewardedAdLoadHandler(RewardedAdManager manager) {
        super(manager);
    }
}
