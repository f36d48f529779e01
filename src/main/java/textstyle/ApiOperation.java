/*
 * Base for sign-in operations that binds each one to AuthApis.signInApi and the given holder, and
 * passes a(status) on to h.
 */
package textstyle;

import com.google.android.gms.common.api.Status;

import apiclient.ClientHolder;
import auth.AuthApis;

public abstract class ApiOperation extends com.google.android.gms.common.api.internal.a_2 {
    public ApiOperation(ClientHolder holder) {
        super(AuthApis.signInApi, holder);
    }

    @Override
    public final void a(Status status) {
        h(status);
    }
}
