package callback;

import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;

/** The listener of the category list's showcase hint (a BubbleShowCase listener). */
public interface FragmentHolderCallback extends BubbleShowCaseListener {
}
