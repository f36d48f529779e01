// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served here):
// availableNativeComponent holds the native (NDK) crash component once its provider has delivered it.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>();
}
