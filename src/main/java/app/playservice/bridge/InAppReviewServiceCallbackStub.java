/*
 * Receives the review service's reply over Binder. Only code 2 is handled: it reads one Bundle and
 * passes it to t1 after casting this to b_2, so a subclass must be a b_2. Other codes return
 * false.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.b_2;

/**
 * Base class for implementing the In App Review service callback interface.
 */
public abstract class InAppReviewServiceCallbackStub extends BinderStub {

  public InAppReviewServiceCallbackStub() {
    super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
    if (code != 2) {
      return false;
    }
    ((b_2) this).t1((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
    return true;
  }
}
