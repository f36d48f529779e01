// Alias of androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
// (onTouchExplorationStateChanged keeps its name).
package s0;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public interface d_2 extends AccessibilityManagerCompat.TouchExplorationStateChangeListener {
}
