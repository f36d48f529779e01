/*
 * Starts loading a rewarded ad when the dialog's button is clicked. It passes the fragment, which
 * implements RewardDialog.RewardCallback and so can receive onRewarded.
 */
package app.decorator;

import android.view.View;

import com.dorrolor.love.romance.sms.view.RewardDialog;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final RewardDialog dialog;
    public final TextDecoratorFragment fragment;

    @Override
    public final void onClick(View view) {
        this.dialog.loadRewardedAd(this.fragment);
    }

    public RewardDialogClickListener(TextDecoratorFragment fragment, RewardDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
