package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources of a context (as ContextCompat): Loader.getDrawable = ContextCompat.getDrawable.
 */
public final class ResourceHelper {
    /** Guards the shared typed value of drawable look-ups (ContextCompat's sLock). */
    public static final Object lock = new Object();

    private ResourceHelper() {
    }

    public static final class Loader {
        private Loader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
