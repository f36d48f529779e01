/*
 * Handles the unlock button for the current message; it does nothing when there is no list or the
 * position is -1. When a rewarded interstitial is loaded, no app-open ad is showing and the
 * fragment is active, it shows a prompt and starts an UnlockCountDownTimer that plays the video
 * when the countdown ends. Otherwise it passes the current message and its position straight to
 * the fragment's page listener.
 */
package app.quotes;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.tasks.AppOpenManager;

import app.data.CategoryItem;

public final class UnlockMessageClickListener
implements View.OnClickListener
{
    public final MessageFragment fragment;

    public UnlockMessageClickListener(final MessageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View fab)
    {
        if (this.fragment.messages == null || this.fragment.position == -1)
        {
            return;
        }

        final boolean displayAlert;
        final FBApplication application = (FBApplication) this.fragment.context.getApplicationContext();
        final boolean hasRewardedInterstitialAd = application.rewardedAdManager != null && application.rewardedAdManager.rewardedInterstitialAd != null;
        // While an app-open ad is on screen, the prompt is skipped and the message opens directly.
        if (AppOpenManager.isShowingAd) {
            displayAlert = false;
        }
        else {
            displayAlert = true;
        }
        if (hasRewardedInterstitialAd && displayAlert && this.fragment.isActive) {
            // Ask before playing the rewarded video; the countdown shows it when it ends
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.context);
            builder.setTitle("Unlock Message");
            builder.setMessage("Watch video to unlock this message.");
            builder.setIcon(R.drawable.ic_twotone_lock_24);
            // The positive button only closes the prompt; the countdown updates the message text
            // but not this label.
            builder.setPositiveButton("Video starting in 5 seconds!", new NoOpDialogClickListener());
            builder.setNegativeButton("No Thanks", new CancelUnlockListener(this.fragment));
            final AlertDialog alertDialog = builder.create();
            // Stored on the fragment before showing, so the countdown and the cancel button can
            // reach it.
            this.fragment.alertDialog = alertDialog;
            alertDialog.show();
            // start() returns the timer, which is kept so that CancelUnlockListener can cancel it.
            this.fragment.countDownTimer = new UnlockCountDownTimer(this.fragment).start();
        }
        else
        {
            final CategoryItem message = this.fragment.messages.get(this.fragment.position);
            this.fragment.pageListener.onMessageSelected(message, this.fragment.position);
        }
    }
}
