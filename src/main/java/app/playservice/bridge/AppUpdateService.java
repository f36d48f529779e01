/*
 * Declares the two calls a client sends to the remote update service; each takes a package name,
 * an extras Bundle and a callback that receives the reply.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.update.CompleteUpdateCallback;
import appupdate.UpdateInfoCallback;

/**
 * Class for establishing communication with update API.
 */
public interface AppUpdateService extends IInterface {
  void requestUpdate(String packageName, Bundle extras, CompleteUpdateCallback callback) throws RemoteException;

  void requestUpdateInfo(String packageName, Bundle extras, UpdateInfoCallback callback) throws RemoteException;
}
