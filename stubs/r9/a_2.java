// Alias of com.google.android.play.core.appupdate.AppUpdateInfo: a = updateAvailability,
// b = installStatus, a(options) = the update's intent for those options (null when that update
// type is not allowed).
package r9;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class a_2 {
    public final AppUpdateInfo info;
    public final int a;
    public final int b;

    public a_2(AppUpdateInfo info) {
        this.info = info;
        this.a = info.updateAvailability();
        this.b = info.installStatus();
    }

    public final Object a(AppUpdateOptions options) {
        return info.isUpdateTypeAllowed(options) ? options : null;
    }
}
