package app.listeners;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;

import app.accessibility.AccessibilityHelper;

/**
 * "Enable" in the overlay-permission dialog of the decorator screen: opens this app's overlay
 * settings (the result comes back under request code 123).
 */
public final class Permission implements AccessibilityHelper.DismissListener {
    public final DecoratorMainActivity activity;

    public Permission(DecoratorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        new MixedCallbackAdapter(activity).openOverlaySettings();
    }
}
