// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK, not served
// here): the reward handed to OnUserEarnedRewardListener; the callers read nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
