// Stand-in for a helper of the OneSignal SDK (not served here) under its obfuscated name: b = a
// StringBuilder that starts with the given text.
package com.onesignal;

public final class z0_2 {
    private z0_2() {
    }

    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
