// Alias of androidx.core.content.ContextCompat: a = the class's lock object; the nested a_2.b =
// startActivity(context, intent, options).
package f0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class b_2 {
    public static final Object a = new Object();

    /** getColor. */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static class a_2 {
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
