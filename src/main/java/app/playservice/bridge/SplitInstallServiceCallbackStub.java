/*
 * Decodes replies from the split install service by transaction code and settles the caller's
 * pending request. Every handled code casts this to SplitInstallCallbackImpl, unregisters its
 * listener from the client's registry and logs. Only code 2 (start) completes the listener, with a
 * session id, and only code 6 (error) fails it, with a SplitInstallException. Codes 3 to 5 and 7
 * to 13 only unregister and log, and unknown codes return false.
 */
package app.playservice.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import splitinstall.SplitInstallCallbackImpl;
import splitinstall.SplitInstallClient;
import splitinstall.SplitInstallException;
import tasks.ListenerHandle;

/**
 * Base class for implementing the Split Install service callback interface.
 */
public abstract class SplitInstallServiceCallbackStub extends BinderStub {

  public SplitInstallServiceCallbackStub() {
    super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
    switch (code) {
      case 2: {
        // The session id comes first in the parcel and the Bundle after it, so the int must be
        // read before the Bundle.
        int sessionId = parcel.readInt();
        // The Bundle is read and discarded; none of its values are used.
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        // The cast throws ClassCastException unless the concrete subclass is
        // SplitInstallCallbackImpl.
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        Registry registry = callback.client.registry;
        ListenerHandle listener = callback.listener;
        // The listener is unregistered before setResult, so the registry no longer holds it when
        // the result is delivered.
        registry.unregister(listener);
        SplitInstallClient.LOGGER.debug("onStartInstall(%d)", sessionId);
        // Example: a reply with session id 7 logs onStartInstall(7) and completes the listener
        // with 7.
        listener.setResult(sessionId);
        return true;
      }
      case 3: {
        // Codes 3, 4 and 5 share the layout of code 2, an int session id followed by a Bundle, and
        // differ only in the name they log.
        int sessionId = parcel.readInt();
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onCompleteInstall(%d)", sessionId);
        return true;
      }
      case 4: {
        int sessionId = parcel.readInt();
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onCancelInstall(%d)", sessionId);
        return true;
      }
      case 5: {
        int sessionId = parcel.readInt();
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onGetSession(%d)", sessionId);
        return true;
      }
      case 6: {
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        Registry registry = callback.client.registry;
        ListenerHandle listener = callback.listener;
        registry.unregister(listener);
        // getInt returns 0 when the key is absent, so a Bundle without error_code produces
        // SplitInstallException(0).
        int errorCode = bundle.getInt("error_code");
        SplitInstallClient.LOGGER.error("onError(%d)", errorCode);
        listener.setException(new SplitInstallException(errorCode));
        return true;
      }
      case 7: {
        // Code 7 carries a list of Bundles rather than a single one; it is read with
        // createTypedArrayList and discarded.
        parcel.createTypedArrayList(Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onGetSessionStates");
        return true;
      }
      case 8: {
        // Codes 8 to 13 carry only a Bundle, with no session id ahead of it.
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onDeferredUninstall");
        return true;
      }
      case 9: {
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onDeferredInstall");
        return true;
      }
      case 10: {
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onGetSplitsForAppUpdate");
        return true;
      }
      case 11: {
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onCompleteInstallForAppUpdate");
        return true;
      }
      case 12: {
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onDeferredLanguageInstall");
        return true;
      }
      case 13: {
        ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
        callback.client.registry.unregister(callback.listener);
        SplitInstallClient.LOGGER.debug("onDeferredLanguageUninstall");
        return true;
      }
      default:
        return false;
    }
  }
}
