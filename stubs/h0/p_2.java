// Holder of ResourcesCompat's per-thread TypedValue (its sTempTypedValue, private in the library)
// under an obfuscated name: a.
package h0;

import android.util.TypedValue;

public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private p_2() {
    }
}
