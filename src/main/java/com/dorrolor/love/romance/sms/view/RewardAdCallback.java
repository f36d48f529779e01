/*
 * Full-screen callback attached to a loaded rewarded ad. Once the ad is on screen, it clears the
 * owning dialog's rewardedAd, which it reaches through the load listener. Dismissal and show
 * failure do nothing.
 */
package com.dorrolor.love.romance.sms.view;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdCallback extends FullScreenContentCallback {
    public final RewardDialog.RewardDialogListener callback;
    public final void onAdDismissedFullScreenContent() {
    }
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }
    public final void onAdShowedFullScreenContent() {
        this.callback.dialog.rewardedAd = null;
    }
    public RewardAdCallback(RewardDialog.RewardDialogListener rewardDialogListener) {

        this.callback = rewardDialogListener;
    }
}
