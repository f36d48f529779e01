// Alias of com.google.android.gms.common.internal.Preconditions (i = checkNotEmpty).
package e7;

import com.google.android.gms.common.internal.Preconditions;

public final class j_2 {
    private j_2() {
    }

    public static String i(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
