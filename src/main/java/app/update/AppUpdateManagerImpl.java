/*
 * Implements AppUpdateService on top of AppUpdateRemote. The two request methods log the call,
 * submit a task to the remote's registry and return the pending result of a ListenerHandle that
 * the task's callback later completes. Install state listeners are added to and removed from the
 * ListenerRegistry under this object's lock. startUpdateFlow launches the intent chosen by
 * AppUpdateInfo from an activity, at most once per info object.
 */
package app.update;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

import app.listeners.InstallStateListener;

import diagnostics.PlayCoreLogger;

import tasks.PendingTask;
import tasks.ListenerHandle;

public final class AppUpdateManagerImpl implements AppUpdateService {
    public final AppUpdateRemote service;
    public final ListenerRegistry listenerRegistry;
    public final Context context;

    public AppUpdateManagerImpl(AppUpdateRemote service, ListenerRegistry listenerRegistry, Context context) {
        // A main-thread handler is created here but not kept.
        new Handler(Looper.getMainLooper());
        this.service = service;
        this.listenerRegistry = listenerRegistry;
        this.context = context;
    }

    /**
     * Synchronized, like unregisterListener, so listener changes on this manager run one at a
     * time.
     */
    @Override
    public final synchronized void registerListener(InstallStateListener listener) {
        this.listenerRegistry.addListener(listener);
    }

    /**
     * Sends the completion request for this app's package; CompleteUpdateCallback later gives the
     * task a null result on success or an UpdateFailedException on a non-zero error code.
     */
    @Override
    public final PendingTask completeUpdate2() {
        String packageName = this.context.getPackageName();
        AppUpdateRemote remote = this.service;
        // With no registry there is nothing to submit to, so the serviceUnavailable task is
        // returned at once, without logging.
        if (remote.registry == null) {
            return AppUpdateRemote.serviceUnavailable();
        } else {
            PlayCoreLogger logger = AppUpdateRemote.logger;
            Object[] args = new Object[1];
            args[0] = packageName;
            logger.info("completeUpdate(%s)", args);
            // The same handle goes to the task twice, as the CallbackTask handle and as the source
            // the callback completes, and also to submit; its event is the task the caller waits
            // on.
            ListenerHandle handle = new ListenerHandle();
            remote.registry.submit(new CompleteUpdateTask(remote, handle, handle, packageName), handle);
            return handle.event;
        }
    }

    /**
     * Same flow as completeUpdate2, but the submitted UpdateInfoTask sends a bundle built by
     * AppUpdateRemote.buildBundle, and RequestUpdateInfoCallback completes the handle.
     */
    @Override
    public final PendingTask requestUpdateInfo2() {
        String packageName = this.context.getPackageName();
        AppUpdateRemote remote = this.service;
        if (remote.registry == null) {
            return AppUpdateRemote.serviceUnavailable();
        } else {
            PlayCoreLogger logger = AppUpdateRemote.logger;
            Object[] args = new Object[1];
            args[0] = packageName;
            logger.info("requestUpdateInfo(%s)", args);
            ListenerHandle handle = new ListenerHandle();
            remote.registry.submit(new UpdateInfoTask(remote, handle, handle, packageName), handle);
            return handle.event;
        }
    }

    @Override
    public final synchronized void unregisterListener(InstallStateListener listener) {
        this.listenerRegistry.removeListener(listener);
    }

    /**
     * Returns false without launching when info is null, has no intent for the default options, or
     * has already started a flow.
     */
    @Override
    public final boolean startUpdateFlow(AppUpdateInfo info, CategoryListActivity activity, int requestCode) throws IntentSender.SendIntentException {
        AppUpdateOptions options = AppUpdateOptionsBase.defaultOptions();
        if (info != null && info.getPendingIntent(options) != null && !info.flowStarted) {
            // The flag is set before the launch, so it stays set even if
            // startIntentSenderForResult throws SendIntentException.
            info.flowStarted = true;
            // getPendingIntent is called again here and returns the same intent as in the check,
            // because the info fields are final and the options are unchanged.
            activity.startIntentSenderForResult(info.getPendingIntent(options).getIntentSender(), requestCode, null, 0, 0, 0, null);
            return true;
        } else {
            return false;
        }
    }
}
