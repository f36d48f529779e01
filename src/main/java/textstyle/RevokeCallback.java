/*
 * Binder callback that hands a sign-out status to h on its SignOutOperation; the revoke method
 * keeps the stub's throwing default.
 */
package textstyle;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RevokeCallback extends StatusCallbackStub {

    public final SignOutOperation callback;

    public RevokeCallback(SignOutOperation callback) {
        this.callback = callback;
    }

    @Override
    public final void onSignOutResult(Status status) throws RemoteException {
        callback.h(status);
    }
}
