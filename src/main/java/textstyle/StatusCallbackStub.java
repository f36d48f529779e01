/*
 * Default callback base whose two result methods both throw UnsupportedOperationException, so a
 * subclass overrides only the one it expects.
 */
package textstyle;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class StatusCallbackStub extends SignInCallbackBinder {
    @Override
    public void onRevokeResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignOutResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
