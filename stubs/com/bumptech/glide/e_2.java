// Holder of Glide's static helpers under an obfuscated name (second dictionary): j =
// com.bumptech.glide.util.Preconditions.checkNotNull. The regional packs call u, the app's own
// app.review.PrefsHelper.getBoolean2 (a flag of the "app_prefrences" file), under this name.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.util.Preconditions;

import app.review.PrefsHelper;

public final class e_2 {
    private e_2() {
    }

    public static <T> T j(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static boolean u(Context context, String key, boolean defaultValue) {
        return PrefsHelper.getBoolean2(context, key, defaultValue);
    }
}
