// Stand-in for BubbleShowCase's listener type (com.elconfidencial.bubbleshowcase, not served).
package com.elconfidencial.bubbleshowcase;

public interface BubbleShowCaseListener {
}
