/*
 * Wraps a Context to look up package and application info and to inspect the process behind the
 * current Binder call. isTrustedCaller returns true only when that caller is an instant app. For
 * the caller's own uid it defers to AdsHelper.isInstantApp. For another uid it looks up the
 * package name only when i_2.a() holds, and otherwise it returns false.
 */
package helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import j7.i_2;

public final class CallerVerifier {

    public final Context context;
    public CallerVerifier(Context context) {
        this.context = context;
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order; an unknown
     * package throws NameNotFoundException.
     */
    public final ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isTrustedCaller() {
        // Binder.getCallingUid returns this process's own uid when no incoming binder call is
        // being handled, so local calls take this branch.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            Context context = this.context;
            return AdsHelper.isInstantApp(context);
        }
        if (i_2.a()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for an unknown uid, and that case falls through to false.
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
