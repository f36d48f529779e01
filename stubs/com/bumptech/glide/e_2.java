// Holder of Glide's static helpers under an obfuscated name (second dictionary): j =
// com.bumptech.glide.util.Preconditions.checkNotNull.
package com.bumptech.glide;

import com.bumptech.glide.util.Preconditions;

public final class e_2 {
    private e_2() {
    }

    public static <T> T j(T value) {
        return Preconditions.checkNotNull(value);
    }
}
