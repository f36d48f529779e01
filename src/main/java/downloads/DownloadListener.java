package downloads;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

/**
 * Listens to the state of an on-demand module (font pack) download: Play Feature Delivery's
 * SplitInstallStateUpdatedListener, the state reaching o(Object) as an ea.e; registered through
 * ModuleInstaller. ea.f_2 is the same listener under its obfuscated name.
 */
public interface DownloadListener extends aa.a_2, SplitInstallStateUpdatedListener {
    @Override
    default void onStateUpdate(SplitInstallSessionState state) {
        o(new ea.e(state));
    }
}
