/*
 * Client side of the asset module service. Every method builds a parcel in the same order and
 * hands it to transact with a code that selects the request: first the package name, then the
 * marker 1 and the contents of each Bundle, then the callback as a strong binder. Parcels are read
 * back in the order they were written, so reordering the writes or changing a code changes what
 * the request means.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import assetpacks.CancelDownloadCallback;
import assetpacks.DownloadPackCallback;
import assetpacks.PackDownloadInfoCallback;
import assetpacks.PackDownloadSizesCallback;
import assetpacks.PackFileCallback;
import assetpacks.PackStatesCallback;
import assetpacks.RemovePackCallback;

/**
 * Proxy class for communication with the Asset Module service, settings callback and transaction
 * ID.
 */
public final class AssetModuleServiceProxy extends BinderProxy implements AssetModuleService {

  public AssetModuleServiceProxy(final IBinder binder) {
    super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }

  @Override
  public final void requestPackStates(String packageName, ArrayList packNames, Bundle extras,
      PackStatesCallback callback) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    // writeTypedList writes the list size followed by each element, and writes a null list as size
    // -1.
    obtainParcel.writeTypedList(packNames);
    // The 1 says a Bundle follows; extras is dereferenced on the next line, so it must not be
    // null.
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 14);
  }

  @Override
  public final void requestDownloadPack(String packageName, Bundle extras, Bundle bundle,
      DownloadPackCallback callback) throws RemoteException {

    // Here the parameter named extras is written first and bundle second. A caller passing
    // (packNameBundle, extras), as the interface names them, therefore has packNameBundle written
    // first.
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeInt(1);
    bundle.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    // Codes differ for each method (14, 9, 5, 7, 10, 11, 6), and two methods must never share one.
    transact(obtainParcel, 9);
  }

  @Override
  public final void requestRemovePack(String packageName, Bundle extras, RemovePackCallback callback)
      throws RemoteException {
    // Remove and cancel send only one Bundle, so their parcels lack the second marker and Bundle
    // that the download, size, info and file requests carry.
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 5);
  }

  @Override
  public final void requestPackDownloadSizes(String packageName, Bundle extras, Bundle bundle,
      PackDownloadSizesCallback callback) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeInt(1);
    bundle.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 7);
  }

  @Override
  public final void requestCancelDownload(String packageName, Bundle extras, CancelDownloadCallback callback)
          throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 10);
  }

  @Override
  public final void requestPackDownloadInfo(String packageName, Bundle extras, Bundle bundle,
      PackDownloadInfoCallback callback) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeInt(1);
    bundle.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 11);
  }

  @Override
  public final void requestPackFile(String packageName, Bundle extras, Bundle bundle,
      PackFileCallback callback) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeInt(1);
    bundle.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 6);
  }
}
