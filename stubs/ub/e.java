// Stand-in for Firebase Crashlytics' deferred proxy of the native (NDK) crash component (not served
// here): b holds the component once its provider has delivered it.
package ub;

import java.util.concurrent.atomic.AtomicReference;

public class e {
    public final AtomicReference<wa.b_2> b = new AtomicReference<>();
}
