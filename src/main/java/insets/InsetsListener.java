package insets;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left (as OnApplyWindowInsetsListener).
 */
public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
