// Stand-in for BubbleShowCase's layout listener (com.elconfidencial.bubbleshowcase, not served), the
// one BubbleShowCaseBuilder.show() sets on the target view: once the target view is laid out it stops listening and
// shows the hint.
package com.elconfidencial.bubbleshowcase;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ShowOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BubbleShowCaseBuilder builder;
    public final BubbleShowCase showcase;
    public final View target;

    public ShowOnLayoutListener(BubbleShowCaseBuilder builder, BubbleShowCase showcase, View target) {
        this.builder = builder;
        this.showcase = showcase;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        showcase.show();
    }
}
