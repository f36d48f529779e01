package downloads;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

/**
 * Listens to the state of an on-demand module (font pack) download: Play Feature Delivery's
 * SplitInstallStateUpdatedListener, the SplitInstallSessionState reaching o(Object); registered
 * through ModuleInstaller.
 */
public interface DownloadListener extends aa.a_2, SplitInstallStateUpdatedListener {
    @Override
    default void onStateUpdate(SplitInstallSessionState state) {
        o(state);
    }
}
