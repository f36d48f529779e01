package pf;

import kotlin.jvm.internal.Intrinsics;

/**
 * Alias of kotlin.jvm.internal.Intrinsics under its obfuscated name: g(name, value) checks that a
 * parameter is not null, k() throws the NullPointerException of a null value.
 */
public final class h_2 {
    private h_2() {
    }

    /** checkNotNullParameter(value, name). */
    public static void g(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwNpe. */
    @SuppressWarnings("deprecation")
    public static void k() {
        Intrinsics.throwNpe();
    }
}
