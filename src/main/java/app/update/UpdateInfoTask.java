/*
 * Sends the requestUpdateInfo call to the bound update service when the registry runs this task.
 * RequestUpdateInfoCallback completes taskSource with the reply, and a RemoteException fails it at
 * once.
 */
package app.update;

import android.os.RemoteException;

import app.playservice.bridge.AppUpdateServiceProxy;
import app.playservice.bridge.CallbackTask;

import tasks.ListenerHandle;

public final class UpdateInfoTask extends CallbackTask {
    public final AppUpdateRemote remote;
    public final String packageName;
    public final ListenerHandle taskSource;

    @Override
    public final void execute() {
        ListenerHandle taskSource = this.taskSource;
        AppUpdateRemote remote = this.remote;
        String packageName = this.packageName;

        // The call targets remote.packageName, with a bundle that AppUpdateRemote.buildBundle
        // builds for this.packageName, which is also passed to the callback.
        try {
            ((AppUpdateServiceProxy) remote.registry.service).requestUpdateInfo(remote.packageName, AppUpdateRemote.buildBundle(remote, packageName), new RequestUpdateInfoCallback(remote, taskSource, packageName));
        } catch (RemoteException e) {
            AppUpdateRemote.logger.error("requestUpdateInfo(%s)", e, packageName);
            // The failure is wrapped in a RuntimeException, so taskSource fails with an unchecked
            // exception.
            taskSource.setError(new RuntimeException(e));
        }

    }

    /**
     * handle goes to CallbackTask and taskSource is what gets completed; AppUpdateManagerImpl
     * passes the same object for both.
     */
    public UpdateInfoTask(AppUpdateRemote remote, ListenerHandle handle, ListenerHandle taskSource, String packageName) {
        super(handle);
        this.remote = remote;
        this.packageName = packageName;
        this.taskSource = taskSource;
    }
}
