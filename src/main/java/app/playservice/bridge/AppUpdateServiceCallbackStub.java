/*
 * Receives replies from the update service over Binder and dispatches them by transaction code:
 * code 2 carries a Bundle for onUpdateInfo and code 3 a Bundle for onUpdate, the same codes the
 * proxy sends.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing the In App Update service callback interface.
 */
public abstract class AppUpdateServiceCallbackStub extends BinderStub implements AppUpdateServiceCallback {

  public AppUpdateServiceCallbackStub() {
    super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
    switch (code) {
      case 2:
        onUpdateInfo((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
        return true;
      case 3:
        onUpdate((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
        return true;
    }
    // Any other code reads nothing from the parcel and returns false.
    return false;
  }
}
