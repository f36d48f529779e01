/*
 * Base for the update service callbacks: each reply removes the callback's task from the remote's
 * registry and logs which reply arrived. CompleteUpdateCallback calls super first and then
 * completes the handle from the Bundle.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import app.playservice.bridge.AppUpdateServiceCallbackStub;

import diagnostics.PlayCoreLogger;

import tasks.ListenerHandle;

public class UpdateCallbackStub extends AppUpdateServiceCallbackStub {
    public final AppUpdateRemote service;
    public final PlayCoreLogger logger;
    public final ListenerHandle task;

    @Override
    public void onUpdateInfo(Bundle bundle) throws RemoteException {
        // Removes this task's entry from the registry once the reply is in; this reply is logged
        // as onRequestInfo.
        this.service.registry.remove(this.task);
        Object[] args = new Object[0];
        this.logger.info("onRequestInfo", args);
    }

    @Override
    public void onUpdate(Bundle bundle) throws RemoteException {
        // Logged as onCompleteUpdate; the Bundle is not read here, and subclasses read it.
        this.service.registry.remove(this.task);
        Object[] args = new Object[0];
        this.logger.info("onCompleteUpdate", args);
    }

    public UpdateCallbackStub(AppUpdateRemote service, PlayCoreLogger logger, ListenerHandle task) {
        super();
        this.service = service;
        this.logger = logger;
        this.task = task;
    }
}
