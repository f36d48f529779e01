// Alias of androidx.core.view.ViewCompat; its nested d_2.s(view, mode) =
// setImportantForAccessibility.
package r0;

import android.view.View;

import androidx.core.view.ViewCompat;

public class f0_2 {

    public static class d_2 {
        public static void s(View view, int mode) {
            ViewCompat.setImportantForAccessibility(view, mode);
        }
    }
}
