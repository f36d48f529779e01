// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase, not served): the placement values
// that the app names.
package com.elconfidencial.bubbleshowcase;

public final class BubbleShowCase {
    public enum ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }
}
