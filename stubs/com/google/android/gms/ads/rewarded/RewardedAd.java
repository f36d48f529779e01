// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK, not served
// here): loads at once with no content; show() runs shown, reward earned and dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.standin.FullScreenAds;

public class RewardedAd {
    private final FullScreenAds screen = new FullScreenAds();

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        FullScreenAds.load(context, adUnitId, adRequest, loadCallback, new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        screen.setCallback(callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        RewardItem reward = new RewardItem() {
        };
        screen.show(activity, listener == null ? null : () -> listener.onUserEarnedReward(reward));
    }
}
