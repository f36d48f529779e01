package app.sms.ui;

import com.dorrolor.love.romance.sms.view.RewardDialog;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardDialog.RewardDialogListener owner;
    public final RewardDialog.RewardCallback callback;

    public RewardEarnedListener(RewardDialog.RewardDialogListener owner, RewardDialog.RewardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // rewardId is read when the reward arrives, not at construction, so the dialog's current
        // id is passed. The callback runs before dismiss.
        RewardDialog dialog = owner.dialog;
        String id = dialog.rewardId;
        callback.onRewarded(id);
        dialog.dismiss();
    }
}
