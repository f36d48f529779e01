// Stand-in for the Play Store behind Play Feature Delivery. The app gets its SplitInstallManager
// from splitInstallManager (SplitInstallManagerFactory.create in the real library).
// The manager "installs" the on-demand modules whose code is in this build: it reports the session
// states a real install goes through (PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED) to
// the registered listeners on the main thread; any other module fails with MODULE_UNAVAILABLE.
package playstore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Hands every caller one shared SplitInstallManager that installs only in memory. startInstall
 * fails at once for any module outside MODULES_IN_BUILD. Otherwise it posts six session states to
 * the registered listeners on the main thread and records the modules only at INSTALLED.
 * getInstalledModules therefore forgets them when the process ends, unlike the Play Store, which
 * keeps installed modules.
 */
public final class PlayStore {
    /** Modules whose code this build holds (packages under com.dorrolor.love.romance.sms.bundle). */
    static final Set<String> MODULES_IN_BUILD = new HashSet<>(Arrays.asList(
            "messages", "pictures", "textphoto", "marathi_sms", "gujrati_sms", "bengali_sms",
            // The editor's font packs: their files ship in the app's assets (font/<file>).
            "fontsdefault", "fontsa", "fontsb", "fontsc", "fontsd", "fontse"));

    private static Manager manager;

    public static synchronized SplitInstallManager splitInstallManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
        return manager;
    }

    static final class Manager implements SplitInstallManager {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Set<String> installed = new LinkedHashSet<>();
        private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();
        private int nextSessionId = 1;

        @Override
        public Task<Integer> startInstall(SplitInstallRequest request) {
            List<String> modules = request.getModuleNames();
            for (String module : modules) {
                if (!MODULES_IN_BUILD.contains(module)) {
                    return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.MODULE_UNAVAILABLE));
                }
            }
            int sessionId = nextSessionId++;
            TaskCompletionSource<Integer> result = new TaskCompletionSource<>();
            handler.post(() -> {
                result.setResult(sessionId);
                long total = 1024L * modules.size();
                int[] statuses = {SplitInstallSessionStatus.PENDING, SplitInstallSessionStatus.DOWNLOADING,
                        SplitInstallSessionStatus.DOWNLOADING,
                        SplitInstallSessionStatus.DOWNLOADED, SplitInstallSessionStatus.INSTALLING,
                        SplitInstallSessionStatus.INSTALLED};
                // Bytes downloaded at each state: the first DOWNLOADING reports half of them.
                long[] downloaded = {0, total / 2, total, total, total, total};
                // Each state goes out as its own message, after the task's success listeners (which
                // setResult has just queued), as the Play Store reports them after the session id.
                for (int i = 0; i < statuses.length; i++) {
                    int status = statuses[i];
                    long done = downloaded[i];
                    handler.post(() -> {
                        if (status == SplitInstallSessionStatus.INSTALLED) {
                            installed.addAll(modules);
                        }
                        SplitInstallSessionState state = SplitInstallSessionState.create(sessionId, status,
                                SplitInstallErrorCode.NO_ERROR, done, total, modules, Collections.emptyList());
                        for (SplitInstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                            listener.onStateUpdate(state);
                        }
                    });
                }
            });
            return result.getTask();
        }

        @Override
        public Set<String> getInstalledModules() {
            return new HashSet<>(installed);
        }

        @Override
        public void registerListener(SplitInstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(SplitInstallStateUpdatedListener listener) {
            listeners.remove(listener);
        }

        @Override
        public Set<String> getInstalledLanguages() {
            return Collections.emptySet();
        }

        @Override
        public Task<Void> cancelInstall(int sessionId) {
            // Cancelling always fails here, even for a session this stub is still running, while
            // the library can cancel a pending or downloading session.
            return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.INVALID_REQUEST));
        }

        @Override
        public Task<Void> deferredInstall(List<String> moduleNames) {
            // In this stub every deferred install or uninstall call fails with API_NOT_AVAILABLE
            // instead of scheduling the work as the library does.
            return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.API_NOT_AVAILABLE));
        }

        @Override
        public Task<Void> deferredLanguageInstall(List<java.util.Locale> languages) {
            return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.API_NOT_AVAILABLE));
        }

        @Override
        public Task<Void> deferredLanguageUninstall(List<java.util.Locale> languages) {
            return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.API_NOT_AVAILABLE));
        }

        @Override
        public Task<Void> deferredUninstall(List<String> moduleNames) {
            return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.API_NOT_AVAILABLE));
        }

        @Override
        public Task<SplitInstallSessionState> getSessionState(int sessionId) {
            // Fails for every session id, even one startInstall just returned, unlike the library,
            // which reports that session's state.
            return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.SESSION_NOT_FOUND));
        }

        @Override
        public Task<List<SplitInstallSessionState>> getSessionStates() {
            return Tasks.forResult(Collections.emptyList());
        }

        @Override
        public boolean startConfirmationDialogForResult(SplitInstallSessionState state,
                androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> launcher) {
            return false;
        }

        @Override
        public boolean startConfirmationDialogForResult(SplitInstallSessionState state, Activity activity, int requestCode) {
            return false;
        }

        @Override
        public boolean startConfirmationDialogForResult(SplitInstallSessionState state,
                com.google.android.play.core.common.IntentSenderForResultStarter starter, int requestCode) {
            return false;
        }

        @Override
        public void zza(SplitInstallStateUpdatedListener listener) {
            registerListener(listener);
        }

        @Override
        public void zzb(SplitInstallStateUpdatedListener listener) {
            unregisterListener(listener);
        }
    }
}
