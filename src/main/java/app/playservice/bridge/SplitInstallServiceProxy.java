/*
 * Client side of the split install service: startInstall writes, in order, the package name, the
 * list via writeTypedList, the marker 1 with the extras Bundle, and the callback binder, then
 * sends them with transact under code 2.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import splitinstall.SplitInstallCallbackImpl;

/**
 * Proxy class for communication with the Split Install service, settings callback and transaction
 * ID.
 */
public final class SplitInstallServiceProxy extends BinderProxy implements SplitInstallService {

  public SplitInstallServiceProxy(final IBinder binder) {
    super(binder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
  }

  @Override
  public final void startInstall(String packageName, ArrayList arrayList, Bundle extras, SplitInstallCallbackImpl callback)
          throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    // List elements must be Parcelable; a null list is written as size -1.
    obtainParcel.writeTypedList(arrayList);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 2);
  }
}
