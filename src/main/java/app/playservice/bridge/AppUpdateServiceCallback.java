package app.playservice.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback interface of the In App Update service.
 */
public interface AppUpdateServiceCallback extends IInterface {
  /**
   * Both receive the reply Bundle read from the callback transaction.
   */
  void onUpdate(Bundle extras) throws RemoteException;
  void onUpdateInfo(Bundle extras) throws RemoteException;
}
