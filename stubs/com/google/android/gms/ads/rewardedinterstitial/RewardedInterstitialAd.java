// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (Google Mobile
// Ads SDK, not served here): the callers only hold a field of this type, which nothing loads;
// show() runs shown, reward earned and dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.standin.FullScreenAds;

public class RewardedInterstitialAd {
    private final FullScreenAds screen = new FullScreenAds();

    private RewardedInterstitialAd() {
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        RewardItem reward = new RewardItem() {
        };
        screen.show(activity, listener == null ? null : () -> listener.onUserEarnedReward(reward));
    }
}
