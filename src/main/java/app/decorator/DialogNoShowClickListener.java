package app.decorator;

import android.view.View;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;

/**
 * The settings button of the decorator screen: opens the accessibility dialog, unless the user
 * asked for it not to show again.
 */
public final class DialogNoShowClickListener implements View.OnClickListener {
    public final DecoratorMainActivity activity;

    public DialogNoShowClickListener(DecoratorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showNoShowDialog();
    }
}
