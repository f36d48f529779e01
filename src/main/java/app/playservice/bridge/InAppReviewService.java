package app.playservice.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.b_2;

/**
 * Class for establishing communication with in-app review API.
 */
public interface InAppReviewService extends IInterface {
  /**
   * Parameter order matches the order the proxy writes to the parcel.
   */
  void requestReviewFlow(String packageName, Bundle extras, b_2 callback) throws RemoteException;
}
