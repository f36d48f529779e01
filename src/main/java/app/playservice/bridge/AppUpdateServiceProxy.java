/*
 * Client side of the update service. Each method fills a parcel from obtainParcel in a fixed order
 * and hands it to transact: first the package name, then the marker 1 followed by the extras
 * Bundle, then the callback binder. Code 2 requests update info and code 3 requests the update.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.update.CompleteUpdateCallback;
import appupdate.UpdateInfoCallback;

/**
 * Proxy class for communication with the In App Update service, settings callback and transaction
 * ID.
 */
public final class AppUpdateServiceProxy extends BinderProxy implements AppUpdateService {

  public AppUpdateServiceProxy(final IBinder binder) {
    super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }

  @Override
  public final void requestUpdateInfo(String packageName, Bundle extras, UpdateInfoCallback callback)
      throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    // The 1 marks a non-null Bundle ahead of its contents; writeToParcel is then called on extras
    // directly, so extras must not be null.
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 2);
  }

  @Override
  public final void requestUpdate(String packageName, Bundle extras, CompleteUpdateCallback callback)
          throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 3);
  }
}
