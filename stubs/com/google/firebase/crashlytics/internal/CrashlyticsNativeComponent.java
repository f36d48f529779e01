// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent, the native (NDK) crash component
// (not served here): the component a deferred provider hands over once the NDK module is present.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
