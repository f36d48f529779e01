/*
 * Adapts one wrapped object to several callback interfaces, and each method casts wrapped to the
 * type it needs. An instance therefore works only for the methods that match what it was built
 * with. a passes a token result to the qg held by an o2_2 callback, zza turns an error code into a
 * Status for that callback, and logEvent forwards to an EventConnector; ContextProvider reads
 * wrapped as a Context.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.lh;
import com.google.android.gms.internal.firebase_auth_api.o2_2;
import com.google.android.gms.internal.firebase_auth_api.qg;
import com.google.android.gms.internal.firebase_auth_api.zzzy;

import analytics.AnalyticsEventLogger;
import authlog.AuthLogger;
import connector.EventConnector;
import db.StatusMapper;

public final class UpdateCallbackAdapter implements lh, AnalyticsEventLogger {
  public final Object wrapped;

  public UpdateCallbackAdapter(final Object wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public final void a(final Object result) {
    zzzy tokenResult = (zzzy) result;
    o2_2 wrappedCallback = (o2_2) this.wrapped;
    // getClass() throws NullPointerException here when wrapped is null, before any delivery is
    // tried.
    wrappedCallback.getClass();

    // A RemoteException from the delivery is logged through the callback's AuthLogger and is not
    // rethrown.
    try {
      ((qg) wrappedCallback.a).c(tokenResult);
    } catch (RemoteException e) {
      ((AuthLogger) wrappedCallback.b).error("RemoteException when sending token result.", e);
    }
  }

  @Override
  public final void zza(final String errorCode) {
    // StatusMapper turns the error code string into a Status, which is handed to the o2_2
    // callback's d method.
    final Status status = StatusMapper.toStatus(errorCode);
    ((o2_2) wrapped).d(status);
  }

  /**
   * Same as the Object constructor, typed for o2_2 callers.
   */
  public UpdateCallbackAdapter(o2_2 wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public final void logEvent(Bundle data) {
    ((EventConnector) wrapped).logEvent("clx", data, "_ae");
  }
}
