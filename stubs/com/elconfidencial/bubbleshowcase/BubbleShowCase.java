// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCase, the hint view (not served): show()
// shows the builder's title in a plain bubble (a popup) next to the target view, or over the window
// when there is no target.
package com.elconfidencial.bubbleshowcase;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class BubbleShowCase {
    /** The arrow placements; TOP puts the arrow on top, so the bubble sits below the target. */
    public enum ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }

    public final BubbleShowCaseBuilder builder;
    public PopupWindow popup;

    public BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        TextView bubble = new TextView(builder.mActivity);
        bubble.setText(builder.mTitle);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(builder.mBackgroundColor);
        bubble.setPadding(24, 16, 24, 16);
        popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        View target = builder.mTargetView != null ? builder.mTargetView.get() : null;
        View anchor = target != null ? target : builder.mActivity.getWindow().getDecorView();
        boolean below = builder.mArrowPositionList.isEmpty() || builder.mArrowPositionList.get(0) == ArrowPosition.TOP;
        popup.showAsDropDown(anchor, 0, below ? 0 : -anchor.getHeight());
    }
}
