/*
 * Sends the completeUpdate call to the bound update service when the registry runs this task, and
 * routes the outcome into taskSource. CompleteUpdateCallback completes taskSource when the service
 * replies, and a RemoteException fails it at once.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import app.playservice.bridge.AppUpdateServiceProxy;
import app.playservice.bridge.CallbackTask;

import tasks.ListenerHandle;

import versions.VersionInfo;

public final class CompleteUpdateTask extends CallbackTask {
    public final AppUpdateRemote remote;
    public final ListenerHandle taskSource;
    public final String packageName;

    @Override
    public final void execute() {
        ListenerHandle taskSource = this.taskSource;
        AppUpdateRemote remote = this.remote;

        try {
            // The registry's service is cast to AppUpdateServiceProxy; the call targets
            // remote.packageName, while this.packageName appears only in the error log.
            AppUpdateServiceProxy proxy = (AppUpdateServiceProxy) remote.registry.service;
            String targetPackage = remote.packageName;
            Bundle bundle = new Bundle();
            // The bundle carries the version entries for app_update plus 11003 under the
            // playcore.version.code key.
            bundle.putAll(VersionInfo.bundleFor("app_update"));
            bundle.putInt("playcore.version.code", 11003);
            proxy.completeUpdate(targetPackage, bundle, new CompleteUpdateCallback(remote, taskSource));
        } catch (RemoteException e) {
            AppUpdateRemote.logger.error("completeUpdate(%s)", e, this.packageName);
            // Fails the pending task with the RemoteException wrapped in a RuntimeException.
            taskSource.setError(new RuntimeException(e));
        }

    }

    /**
     * handle goes to CallbackTask and taskSource is the one completed; AppUpdateManagerImpl passes
     * the same object for both.
     */
    public CompleteUpdateTask(AppUpdateRemote remote, ListenerHandle handle, ListenerHandle taskSource, String packageName) {
        super(handle);
        this.remote = remote;
        this.taskSource = taskSource;
        this.packageName = packageName;
    }
}
