package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets a view is given (as WindowInsetsCompat).
 */
public final class InsetsState {
    public final WindowInsetsCompat insets;

    public InsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
