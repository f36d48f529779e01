/*
 * Declares the seven asset-pack requests a client sends to the remote asset module service. Every
 * call takes the caller's package name, one or two Bundles and a callback of its own type, and
 * each reply arrives through that callback rather than as a return value.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IInterface;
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
 * Class for establishing communication with asset module API.
 */
public interface AssetModuleService extends IInterface {

    /**
     * The proxy writes packNames with writeTypedList, so its elements must be Parcelable.
     */
    void requestPackStates(String packageName, ArrayList packNames, Bundle extras, PackStatesCallback callback) throws RemoteException;

    /**
     * The proxy writes the second argument before the third, so their order in the parcel follows
     * parameter position rather than the parameter names.
     */
    void requestDownloadPack(String packageName, Bundle packNameBundle, Bundle extras, DownloadPackCallback callback) throws RemoteException;

    void requestRemovePack(String packageName, Bundle extras, RemovePackCallback callback) throws RemoteException;

    void requestPackDownloadSizes(String packageName, Bundle packNameBundle, Bundle extras, PackDownloadSizesCallback callback) throws RemoteException;

    void requestCancelDownload(String packageName, Bundle extras, CancelDownloadCallback callback) throws RemoteException;

    void requestPackDownloadInfo(String packageName, Bundle packNameBundle, Bundle extras, PackDownloadInfoCallback callback) throws RemoteException;

    void requestPackFile(String packageName, Bundle packNameBundle, Bundle extras, PackFileCallback callback) throws RemoteException;
}
