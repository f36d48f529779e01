// Alias of com.google.android.play.core.appupdate.AppUpdateOptions: c() = the default options of
// a flexible update.
package r9;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class c_2 {
    private c_2() {
    }

    public static AppUpdateOptions c() {
        return AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
    }
}
