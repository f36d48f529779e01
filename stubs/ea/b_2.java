// Alias of com.google.android.play.core.splitinstall.SplitInstallHelper (a = updateAppInfo).
package ea;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallHelper;

public final class b_2 {
    private b_2() {
    }

    public static void a(Context context) {
        SplitInstallHelper.updateAppInfo(context);
    }
}
