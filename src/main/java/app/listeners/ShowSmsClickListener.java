/*
 * Click handler that closes the showSMSActivity's pro dialog, then asks the application to show a
 * rewarded ad. It passes a ShowSmsRewardListener carrying the same activity, category and
 * position.
 */
package app.listeners;

import android.view.View;

import app.data.CategoryItem;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;

public final class ShowSmsClickListener implements View.OnClickListener {
    public final showSMSActivity activity;
    public final CategoryItem category;
    public final int position;

    public ShowSmsClickListener(showSMSActivity activity, CategoryItem category, int position) {
        this.activity = activity;
        this.category = category;
        this.position = position;
    }

    @Override public void onClick(View v) {
        activity.proDialog.dismiss();
        FBApplication application = (FBApplication) activity.getApplication();
        application.showRewardedAd(new ShowSmsRewardListener(activity, category, position));
    }
}
