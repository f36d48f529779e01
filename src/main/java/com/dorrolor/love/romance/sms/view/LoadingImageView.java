/*
 * A placeholder image view that animates while its public loading flag is true. On each draw it
 * fills the view grey, draws a bar that moves 5 pixels to the right, and posts animationRunnable
 * again. When the flag is false, it draws the image as usual. The sizes it draws with come from
 * onSizeChanged.
 */
package com.dorrolor.love.romance.sms.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrolor.love.romance.sms.R;

public class LoadingImageView extends AppCompatImageView {
    public boolean loading;
    public Paint backgroundPaint, barPaint;
    /**
     * These are zero until onSizeChanged first runs, so a loading draw before layout paints an
     * empty rectangle.
     */
    public int barOffset, viewWidth, viewHeight, barWidth, barHeight;
    public final Runnable animationRunnable;

    public LoadingImageView(Context context) {
        super(context);

        loading = false;
        animationRunnable = new RedrawRunnable(4, this);
        initPaints(context);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = false;
        animationRunnable = new RedrawRunnable(1, this);
        initPaints(context);
    }

    public final void initPaints(Context context){
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#ffe2e2e2"));
        barPaint = new Paint();
        barPaint.setColor(getResources().getColor(R.color.text_white_secondary));
    }

    // While loading, draws a bar sliding across the background and schedules the next frame.
    @Override
    public final void onDraw(Canvas canvas) {
        if(loading) {
            canvas.drawRect(0, 0, viewWidth + 0, viewHeight + 0, backgroundPaint);
            canvas.drawRect(barOffset, 0, barOffset + barWidth, barHeight + 0, barPaint);
            // Example: with viewWidth 100 and barWidth 95, the offset steps 0, 5, …, 100 and then
            // jumps to -95. The bar then slides back in from the left edge.
            barOffset = barOffset < viewWidth ? barOffset + 5 : 0 - barWidth;
            post(animationRunnable);
        }
        else{
            super.onDraw(canvas);
        }
    }
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The bar is 5 pixels narrower than the view and as tall as it.
        barWidth = w - 5;
        barHeight = h;
    }
}
