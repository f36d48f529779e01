// Alias of com.google.android.play.core.splitcompat.SplitCompat (Play Feature Delivery): init(ctx,
// false) = install(ctx) for the application, init(ctx, true) = installActivity(ctx).
package base;

import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static boolean init(Context context, boolean activity) {
        return activity ? SplitCompat.installActivity(context) : SplitCompat.install(context);
    }
}
