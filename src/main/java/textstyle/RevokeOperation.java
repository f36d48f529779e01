/*
 * Makes one binder call to the sign-in service. It writes the interface token and a
 * SignOutCallback binder, then the options as a flag: 0 when null, or 1 followed by the options
 * parcel. It then transacts with code 0x67. The status comes back later through the callback into
 * h, and d returns that status as the result.
 */
package textstyle;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import apiclient.ClientHolder;
import apiresult.ApiResult;
import binder.ParcelSupport;
import binder.RemoteProxy;

public final class RevokeOperation extends ApiOperation {

    public RevokeOperation(ClientHolder holder) {
        super(holder);
    }

    @Override
    public final ApiResult d(Status status) {
        return status;
    }

    @Override
    public final void m(com.google.android.gms.common.api.a_2.e apiClient) throws RemoteException {
        SignInApiClient client = (SignInApiClient) apiClient;
        RemoteProxy service = (SignInServiceProxy) client.getService();
        SignOutCallback callback = new SignOutCallback(this);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        int i = ParcelSupport.marker;
        data.writeStrongBinder(callback);

        Parcelable parcelable = client.signInOptions;
        if (parcelable == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            parcelable.writeToParcel(data, 0);
        }
        Parcel reply = Parcel.obtain();
        try {
            service.remote.transact(0x67, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply; the finally
            // block recycles both parcels either way.
            reply.readException();
            return;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
