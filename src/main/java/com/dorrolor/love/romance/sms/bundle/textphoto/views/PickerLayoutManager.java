package com.dorrolor.love.romance.sms.bundle.textphoto.views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal picker wheel: items shrink (and fade, with alphaEnabled) the farther they are from
 * the centre, by up to scaleAmount within scaleDistance (a share of half the width). When a
 * scroll settles, the item nearest the centre goes to selectedListener.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    public boolean alphaEnabled;
    public float scaleAmount;
    public float scaleDistance;
    public ItemSelectedListener selectedListener;

    public PickerLayoutManager() {
        // LinearLayoutManager does not use the context it is given.
        super(null, HORIZONTAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && selectedListener != null) {
            View nearest = null;
            int center = getWidth() / 2;
            int best = Integer.MAX_VALUE;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int distance = Math.abs(center - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2);
                if (distance < best) {
                    best = distance;
                    nearest = child;
                }
            }
            if (nearest != null) {
                selectedListener.onFontSelected(getPosition(nearest));
            }
        }
    }

    private void scaleChildren() {
        float mid = getWidth() / 2f;
        float reach = scaleDistance * mid;
        if (reach <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(reach, Math.abs(mid - childMid));
            float scale = 1f - scaleAmount * distance / reach;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    /** Told of the item that settles in the centre. */
    public interface ItemSelectedListener {
        void onFontSelected(int position);
    }
}
