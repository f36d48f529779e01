/*
 * Extends PhotoView so that, while loading is true, it paints a grey background with a lighter bar
 * sliding left to right in place of the image. onSizeChanged records the view and bar sizes that
 * onDraw uses. Every loading frame posts the animator runnable after drawing, so the animation
 * continues only while loading stays true. The two constructors pass different numbers to
 * ViewRunnable.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dorrolor.love.romance.sms.R;
import com.github.chrisbanes.photoview.PhotoView;

import runnables.ViewRunnable;

public class LoadingPhotoImageView extends PhotoView {

    public static final int DEFAULT_SIZE = 0;
    public boolean loading = false;

    public int viewWidth, viewHeight;
    public int scrollX;
    public int barWidth, barHeight;

    public Paint backPaint;
    public Paint barPaint;

    // Posted after each loading frame is drawn
    public final Runnable animator;

    public LoadingPhotoImageView(Context context) {
        super(context);
        animator = new ViewRunnable(this, 0);
        init(context);

    }

    public final void init(Context context) {
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setColor(Color.parseColor("#E2E2E2"));


        barPaint = new Paint();
        barPaint.setColor(getResources().getColor(R.color.text_white_secondary));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!loading) {
            super.onDraw(canvas);
        } else {
            canvas.drawRect(0, 0, viewWidth, viewHeight, backPaint);
            canvas.drawRect(scrollX, 0, scrollX + barWidth, barHeight, barPaint);

            // With a 300-pixel width, the bar is 295 wide and moves 5 pixels per frame until
            // scrollX reaches 300, then jumps to -295, just off the left edge, and slides back in.
            scrollX = scrollX < viewWidth ? scrollX + 5 : -barWidth;

            // Posting happens only in the loading branch, so once loading turns false the view
            // draws normally and stops scheduling frames.
            post(animator);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // The bar is 5 pixels narrower than the view and spans its full height.
        barWidth = w - 5;
        barHeight = h;
    }

    public LoadingPhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = new ViewRunnable(this, 1);
        init(context);
    }
}
