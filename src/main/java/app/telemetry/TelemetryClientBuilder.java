package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import apiinternal.ConnectionCallbacks;
import apiinternal.ConnectionFailedListener;

import clientinternal.ClientSettings;
import clientinternal.TelemetryOptions;

/**
 * Connection-client factory that the static API of TelemetryClient registers. buildClient casts
 * the untyped options to TelemetryOptions, so callers must pass that type, as TelemetryClient does
 * with TelemetryOptions.DEFAULT. It then forwards the context, looper, settings and both
 * connection listeners unchanged to a new TelemetryServiceClient.
 */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context,
                                   Looper looper,
                                   ClientSettings clientSettings,
                                   Object options,
                                   ConnectionCallbacks connectedListener,
                                   ConnectionFailedListener connectionFailedListener) {
        TelemetryOptions telemetryOptions = (TelemetryOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectedListener, connectionFailedListener);
    }
}
