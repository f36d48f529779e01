// Alias of com.google.android.play.core.splitcompat.SplitCompat (Play Feature Delivery) under its
// obfuscated name: a = installActivity.
package da;

import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return SplitCompat.installActivity(context);
    }
}
