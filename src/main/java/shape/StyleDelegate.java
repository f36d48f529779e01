package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Paints a view's background as a rounded rectangle with a fill colour, a corner radius and a
 * stroke. Setters repaint at once; strokeColor is a plain field, applied by refresh().
 */
public class StyleDelegate {
    public final View view;
    public int backgroundColor;
    public int cornerRadius;
    public int strokeColor;
    public int strokeWidth;

    public StyleDelegate(View view) {
        this.view = view;
        this.strokeWidth = Math.round(2 * view.getResources().getDisplayMetrics().density);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        refresh();
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        refresh();
    }

    public void refresh() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        if (strokeColor != 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
