/*
 * Draws a colour wheel of equal-sized dots in concentric rings on the options canvas. It records
 * each dot's position and HSV colour in dots, updating existing ColorDot entries in order and
 * appending new ones once the list runs out.
 */
package app.particles;

import android.graphics.Color;
import android.graphics.Paint;

import app.dots.ColorDot;
import app.paint.PaintFactory;

public final class SpiralPattern extends ColorPickerRenderer {
    public final Paint paint;
    public final float[] hsvBuffer = new float[3];

    public SpiralPattern() {
        super();
        this.paint = PaintFactory.newBuilder().paint;
    }

    @Override
    public final void render() {
        int counter = 0;
        int bubbleCount = this.dots.size();
        float cx = ((float)this.options.canvas.getWidth()) / 2f;

        int ringCount = this.options.ringCount;
        float ringSize = this.options.ringSize;

        for(int i = 0; i < ringCount; ++i) {
            // Radii are spaced evenly up to ringSize. With ringCount 5 and ringSize 100 they are
            // 0, 25, 50, 75 and 100, and the saturation runs from 0 to 1 along with them.
            float ringRadius = ((float)i) / (ringCount - 1) * ringSize;

            // On the centre ring the radius is 0, so the asin argument is infinite and asin
            // returns NaN. The int cast then gives 0 and Math.max leaves exactly one dot.
            float ringDotSize1 = this.options.dotSize;
            // Number of dots that fit around the ring
            int ringNum = Math.max(1, ((int)(3.063052912151454 / Math.asin(ringDotSize1 / ringRadius) + 0.5)));
            // Every other ring is rotated by half a step to create the spiral pattern effect
            double spiralOffset = Math.PI / ringNum * ((1 + i) % 2);

            for(int k = 0; k < ringNum; ++k) {
                double t = k * (2 * Math.PI) / ringNum + spiralOffset;
                float dotX = (float)((ringRadius * Math.cos(t))) + cx;
                // Both coordinates are offset by half the canvas width, so the pattern is centred
                // at (w/2, w/2).
                float dotY = (float)((ringRadius * Math.sin(t))) + cx;

                // Hue follows the angle, saturation the distance from the centre
                hsvBuffer[0] = (float)(180.0 * t / Math.PI);
                hsvBuffer[1] = ringRadius / ringSize;
                hsvBuffer[2] = this.options.brightness;
                paint.setColor(Color.HSVToColor(hsvBuffer));
                // Alpha is set after setColor, which would replace it with the opaque alpha from
                // HSVToColor; an alpha of 0.5 gives round(127.5) = 128.
                paint.setAlpha(Math.round(this.options.alpha * 0xFF));

                this.options.canvas.drawCircle(dotX, dotY, ringDotSize1 - this.options.padding, paint);

                if(counter >= bubbleCount) {
                    this.dots.add(new ColorDot(dotX, dotY, hsvBuffer));
                } else {
                    ((ColorDot) this.dots.get(counter)).set(dotX, dotY, hsvBuffer);
                }

                ++counter;
            }
        }
    }
}
