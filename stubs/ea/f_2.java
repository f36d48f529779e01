// Alias of com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener: the state
// reaches o(Object) as it is. The hand-on is in downloads.DownloadListener, the app's name for
// the same listener (the editor declares its listener under that name).
package ea;

public interface f_2 extends downloads.DownloadListener {
}
