/*
 * A dot holds a wheel position and a colour. set overwrites both in place, so a dot can be reused,
 * and squaredDistance compares a point with the centre without taking a square root.
 */
package app.dots;

import android.graphics.Color;

/**
 * One dot of the colour wheel: its centre and its HSV colour.
 */
public final class ColorDot {
    public float x;
    public float y;
    public final float[] hsv = new float[3];

    public ColorDot(float x, float y, float[] hsv) {
        set(x, y, hsv);
    }

    public void set(float x, float y, float[] hsv) {
        this.x = x;
        this.y = y;
        // Exactly three values are copied, so hsv needs at least three entries. The dot keeps its
        // own array, so later changes to the caller's array do not reach it.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    /**
     * Example: a dot at (0, 0) and a point at (3, 4) give 9 + 16 = 25.
     */
    public float squaredDistance(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy;
    }
}
