/*
 * Completes the completeUpdate request's handle when the service reports back: success on error
 * code 0, otherwise a failure.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import diagnostics.PlayCoreLogger;

import errors.UpdateFailedException;

import tasks.ListenerHandle;

public final class CompleteUpdateCallback extends UpdateCallbackStub {
    @Override
    public final void onUpdate(Bundle bundle) throws RemoteException {
        // Runs first, so the task is removed from the registry and the reply logged before the
        // handle is completed.
        super.onUpdate(bundle);
        // A missing error code reads as -2 and so counts as a failure.
        int errorCode = bundle.getInt("error.code", -2);
        ListenerHandle task = this.task;
        if (errorCode != 0) {
            task.setError(new UpdateFailedException(bundle.getInt("error.code", -2), 0));
        } else {
            task.setResult(null);
        }

    }

    public CompleteUpdateCallback(AppUpdateRemote service, ListenerHandle task) {
        super(service, new PlayCoreLogger("OnCompleteUpdateCallback"), task);
    }
}
