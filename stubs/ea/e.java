// Alias of com.google.android.play.core.splitinstall.SplitInstallSessionState: f = status,
// c = errorCode, e = sessionId, g = totalBytesToDownload, a = bytesDownloaded (as the bundle
// download listener's progress reads them).
package ea;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public final class e {
    public final SplitInstallSessionState state;

    public e(SplitInstallSessionState state) {
        this.state = state;
    }

    public final int f() {
        return state.status();
    }

    public final int c() {
        return state.errorCode();
    }

    public final int e() {
        return state.sessionId();
    }

    public final long g() {
        return state.totalBytesToDownload();
    }

    public final long a() {
        return state.bytesDownloaded();
    }
}
