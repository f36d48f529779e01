package downloads;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;

/**
 * One state of an on-demand module download: the session id and its status (5 = installed).
 */
public final class DownloadEvent {
    public final SplitInstallSessionState state;

    public DownloadEvent(SplitInstallSessionState state) {
        this.state = state;
    }

    public int getDownloadId() {
        return state.sessionId();
    }

    public int getStatus() {
        return state.status();
    }
}
