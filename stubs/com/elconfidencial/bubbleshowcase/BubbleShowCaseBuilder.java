// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder (not served): the hint's
// title, background colour, the first/last-of-sequence flags left unset until the app defaults them,
// the arrow positions, the target view, the listener and the layout listener that shows the hint
// once the target is laid out.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BubbleShowCaseBuilder {
    public final Activity mActivity;
    public String mTitle;
    public int mBackgroundColor = Color.DKGRAY;
    public Boolean mIsFirstOfSequence;
    public Boolean mIsLastOfSequence;
    public final ArrayList<BubbleShowCase.ArrowPosition> mArrowPositionList = new ArrayList<>();
    public WeakReference<View> mTargetView;
    public BubbleShowCaseListener mBubbleShowCaseListener;
    public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListenerTargetView;

    public BubbleShowCaseBuilder(Activity activity) {
        this.mActivity = activity;
        mArrowPositionList.add(BubbleShowCase.ArrowPosition.BOTTOM);
    }
}
