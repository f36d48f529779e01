/*
 * Binder callback that hands a revoke status to h on its RevokeOperation; the sign-out method
 * keeps the stub's throwing default.
 */
package textstyle;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SignOutCallback extends StatusCallbackStub {
    public final RevokeOperation callback;

    public SignOutCallback(RevokeOperation callback) {
        this.callback = callback;
    }

    @Override
    public final void onRevokeResult(Status status) throws RemoteException {
        callback.h(status);
    }
}
