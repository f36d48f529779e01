/*
 * Client side of the review service: requestReviewFlow writes the package name, the marker 1 with
 * the extras Bundle, and the callback binder into a parcel, then sends it with transact under code
 * 2.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.b_2;

/**
 * Proxy class for communication with the In App Review service, settings callback and transaction
 * ID.
 */
public final class InAppReviewServiceProxy extends BinderProxy implements InAppReviewService {

  public InAppReviewServiceProxy(final IBinder binder) {
    super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  @Override
  public final void requestReviewFlow(String packageName, Bundle extras, b_2 callback)
          throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(packageName);
    // extras must not be null, since writeToParcel is called on it directly.
    obtainParcel.writeInt(1);
    extras.writeToParcel(obtainParcel, 0);
    obtainParcel.writeStrongBinder(callback);
    transact(obtainParcel, 2);
  }
}
