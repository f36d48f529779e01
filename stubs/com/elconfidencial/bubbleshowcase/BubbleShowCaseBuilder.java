// Stand-in for BubbleShowCase's builder (com.elconfidencial.bubbleshowcase, not served): shows the
// title in a plain bubble (a popup) next to the target view, once the view is laid out.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class BubbleShowCaseBuilder {
    private final Activity activity;
    private String title;
    private BubbleShowCase.ArrowPosition arrowPosition = BubbleShowCase.ArrowPosition.BOTTOM;
    private int backgroundColor = Color.DKGRAY;
    private View targetView;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        return this;
    }

    public void show() {
        if (targetView == null || (targetView.getWidth() != 0 && targetView.getHeight() != 0)) {
            showNow();
            return;
        }
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showNow();
            }
        });
    }

    private void showNow() {
        TextView bubble = new TextView(activity);
        bubble.setText(title);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(backgroundColor);
        bubble.setPadding(24, 16, 24, 16);
        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        View anchor = targetView != null ? targetView : activity.getWindow().getDecorView();
        // TOP puts the arrow on top, so the bubble sits below the target.
        popup.showAsDropDown(anchor, 0, arrowPosition == BubbleShowCase.ArrowPosition.TOP ? 0 : -anchor.getHeight());
    }
}
