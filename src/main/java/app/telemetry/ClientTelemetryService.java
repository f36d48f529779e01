/*
 * Wraps a remote IBinder, passing BaseProxy the client telemetry service interface descriptor.
 */
package app.telemetry;

import android.os.IBinder;

import base.BaseProxy;

public final class ClientTelemetryService extends BaseProxy {
    public ClientTelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
