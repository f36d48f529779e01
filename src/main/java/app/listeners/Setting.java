package app.listeners;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;

import app.accessibility.AccessibilityHelper;

/**
 * "Enable" in the accessibility dialog of the decorator screen: leads to the accessibility
 * settings, then to the overlay permission, then turns the bubble on.
 */
public final class Setting implements AccessibilityHelper.DismissListener {
    public final DecoratorMainActivity activity;

    public Setting(DecoratorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        new ServiceCallbacks(activity).onConfirm();
    }
}
