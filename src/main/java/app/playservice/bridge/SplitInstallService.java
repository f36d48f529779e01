/*
 * Declares the single request sent to the remote split install service: start an install for a
 * package, given a list and an extras Bundle.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import splitinstall.SplitInstallCallbackImpl;

/**
 * Class for establishing communication with split install API.
 */
public interface SplitInstallService extends IInterface {
  void startInstall(String packageName, ArrayList arrayList, Bundle extras, SplitInstallCallbackImpl callback) throws RemoteException;
}
