// Stand-in for QuadFlask's com.flask.colorpicker.ColorPickerView (the library is not served): a
// square view that draws a colour wheel with the renderer it is given (density = number of
// rings) and lets a touch pick the nearest dot's colour; getSelectedColor gives it (white until
// a pick).
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.dots.ColorDot;

import com.flask.colorpicker.renderer.AbsColorWheelRenderer;

public class ColorPickerView extends View {
    private AbsColorWheelRenderer renderer;
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private ColorDot selectedDot;
    private Bitmap wheel;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as density or wheel type are only passed to View in this stub, unlike
     * the library, which reads them; density and renderer come only from setDensity and
     * setRenderer.
     */
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setStyle(Paint.Style.STROKE);
        indicator.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        indicator.setColor(Color.DKGRAY);
    }

    public void setRenderer(AbsColorWheelRenderer renderer) {
        this.renderer = renderer;
        wheel = null;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        wheel = null;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) {
            side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        wheel = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int side = Math.min(getWidth(), getHeight());
        if (renderer == null || side <= 0) {
            return;
        }
        if (wheel == null) {
            wheel = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            float half = side / 2f;
            float dotSize = half / (2 * density - 1);
            AbsColorWheelRenderer.Options options = renderer.options;
            options.canvas = new Canvas(wheel);
            options.ringCount = density;
            options.dotSize = dotSize;
            options.ringSize = half - dotSize;
            options.padding = dotSize * 0.1f;
            renderer.dots.clear();
            renderer.render();
        }
        canvas.drawBitmap(wheel, 0, 0, null);
        if (selectedDot != null) {
            canvas.drawCircle(selectedDot.x, selectedDot.y, renderer.options.dotSize, indicator);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            ColorDot nearest = null;
            float best = Float.MAX_VALUE;
            if (renderer != null) {
                for (Object item : renderer.dots) {
                    ColorDot dot = (ColorDot) item;
                    float distance = dot.squaredDistance(event.getX(), event.getY());
                    if (distance < best) {
                        best = distance;
                        nearest = dot;
                    }
                }
            }
            if (nearest != null) {
                selectedDot = nearest;
                selectedColor = nearest.getColor();
                invalidate();
            }
            // Lifting the finger only performs a click here; this stub keeps no colour-selected
            // listeners, while the library's view notifies those added to it.
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
