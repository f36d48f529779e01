// Alias of androidx.core.content.ContextCompat: getColor; lock = the lock ContextCompat reads (f0.b_2.a,
// the same lock under the other alias); DrawableLoader.getDrawable = ContextCompat.getDrawable.
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    public static final Object lock = f0.b_2.a;

    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
