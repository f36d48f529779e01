package downloads;

import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

/**
 * Listens to the state of an on-demand module (font pack) download: Play Feature Delivery's
 * SplitInstallStateUpdatedListener; registered
 * through ModuleInstaller.
 */
public interface DownloadListener extends SplitInstallStateUpdatedListener {
}
