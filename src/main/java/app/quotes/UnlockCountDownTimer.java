/*
 * Countdown started when the unlock prompt opens. Each tick posts the remaining seconds to the
 * prompt on the UI thread. When it finishes and the prompt is still showing, it closes the prompt
 * and shows the rewarded interstitial ad, with CategoryActionCallbacks as the ad's callback.
 */
package app.quotes;

import android.os.CountDownTimer;
import android.util.Log;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;

import app.listeners.CategoryActionCallbacks;
import base.BaseActivity;

public final class UnlockCountDownTimer
extends CountDownTimer
{
    public final MessageFragment fragment;

    public UnlockCountDownTimer(final MessageFragment fragment)
    {
        // Runs for 6000 ms in total, with a tick every 1000 ms.
        super(6000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        final MessageFragment fragment = this.fragment;

        // Only play the video if the unlock prompt was not dismissed meanwhile
        if (fragment.alertDialog != null && fragment.alertDialog.isShowing()) {
            fragment.alertDialog.dismiss();
            final FBApplication fbApplication = (FBApplication) fragment.context.getApplicationContext();
            final CategoryActionCallbacks categoryActionCallbacks = new CategoryActionCallbacks(this);
            final RewardedAdManager rewardedAdManager = fbApplication.rewardedAdManager;
            // The ad is shown only when the manager, its loaded ad and its app reference are all
            // non-null.
            if (rewardedAdManager != null && rewardedAdManager.rewardedInterstitialAd != null) {

                Log.e("5klovequotes", "Showing int rewarded ad:" + (rewardedAdManager.currentActivity == null) );

                if (rewardedAdManager.rewardedInterstitialAd != null && rewardedAdManager.app != null) {
                    rewardedAdManager.rewardedInterstitialAd.show(rewardedAdManager.currentActivity, categoryActionCallbacks);
                }
            }
        }
    }

    @Override
    public final void onTick(final long n) {
        // Ticks that arrive after alertDialog is cleared write nothing. The fragment's context
        // must be a BaseActivity for the cast below.
        if (this.fragment.alertDialog != null)
        {
            ((BaseActivity) this.fragment.context).runOnUiThread(new CountdownTickRunnable(this, n));
        }
    }
}
