/*
 * Google API client that sends TelemetryData over a bound service. The static API pairs a fresh
 * ClientKey with TelemetryClientBuilder, which builds the connection client. Each sendData call
 * wraps the data in a single-call request that requires the TELEMETRY feature, then passes that
 * request to c with index 2.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

import apiinternal.BuilderTaskApiCall;
import apiinternal.TaskApiCall;

import base.Features;

import calls.IndexedRemoteCall;

import clientinternal.TelemetryOptions;

import tasks.PendingTask;

public final class TelemetryClient extends GoogleApi<TelemetryOptions> {
  public static final Api<TelemetryOptions> API;

  static {
    final Api.ClientKey clientKey = new Api.ClientKey();

    final TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();

    API = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final PendingTask sendData(
      TelemetryData data
    ) {
        TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>();
        callBuilder.features =
            new Feature[] {
                Features.TELEMETRY
              };
        // With autoResolve false, the request carries no automatic resolution of connection
        // errors.
        callBuilder.autoResolve = false;
        // Index 2 appears both in the remote call and in the c call below.
        callBuilder.call = new IndexedRemoteCall(2, data);

        BuilderTaskApiCall request = new BuilderTaskApiCall(callBuilder, callBuilder.features, callBuilder.autoResolve, callBuilder.methodKey);


        return c(2, request);
    }
}
