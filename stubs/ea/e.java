// Alias of com.google.android.play.core.splitinstall.SplitInstallSessionState: f = status,
// c = errorCode, e = sessionId, g = bytesDownloaded, a = totalBytesToDownload.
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
        return state.bytesDownloaded();
    }

    public final long a() {
        return state.totalBytesToDownload();
    }
}
