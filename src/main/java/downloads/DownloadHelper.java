package downloads;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallHelper;

/**
 * After an on-demand module is installed, lets this context see the module's code and assets
 * (SplitInstallHelper.updateAppInfo, API 26 and up).
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static void openFile(Context context) {
        SplitInstallHelper.updateAppInfo(context);
    }
}
