package l4;

import android.app.Activity;

/** The Gujarati pack's name for the pack status observer, m4.BundleStatusObserver. */
public final class BundleStatusObserver extends m4.BundleStatusObserver {
    public BundleStatusObserver(Activity activity) {
        super(activity);
    }
}
