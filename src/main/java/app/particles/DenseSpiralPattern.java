package app.particles;

import android.graphics.Color;
import android.graphics.Paint;

import app.dots.ColorDot;
import app.paint.PaintFactory;

/**
 * Draws dots on concentric rings, coloured by angle and radius. It records each dot's position and
 * HSV colour in dots.
 */
public final class DenseSpiralPattern extends ColorPickerRenderer {
    public final Paint paint;
    public final float[] hsvBuffer = new float[3];
    // How strongly the dot size changes from ring to ring
    public final float sizeFactor = 1.2f;

    public DenseSpiralPattern() {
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
        float dotSize = this.options.dotSize;
        float padding = this.options.padding;

        for(int i = 0; i < ringCount; ++i) {
            // The radius grows linearly from 0 to ringSize. For example, 5 rings of size 100 give
            // 0, 25, 50, 75 and 100.
            float ringRadius = ((float)i) / (ringCount - 1) * ringSize;
            // Inner rings get smaller dots, outer rings larger ones
            float ringDotSize = i == 0 ? 0f :
              (((float)i) - (((float)ringCount) / 2.0f)) / ((float)ringCount) * (sizeFactor *
                dotSize);

            // The floor keeps the drawn radius (ringDotSize1 - padding) at 1.5 or more. Example: 5
            // rings, dotSize 10, ring 1 gives (1 - 2.5) / 5 * 12 = -3.6, so the size is 6.4.
            float ringDotSize1 = Math.max(padding + 1.5f, ringDotSize + dotSize);
            // Number of dots that fit around the ring, capped at twice the ring count
            int ringNum = Math.min(
              Math.max(1, ((int)(3.063052912151454 / Math.asin(ringDotSize1 / ringRadius) + 0.5))), ringCount
               * 2);
            // Every other ring is rotated by half a step to create the spiral pattern effect
            double spiralOffset = Math.PI / ringNum * ((1 + i) % 2);

            // On ring 0 the radius is 0, so asin receives infinity and returns NaN. The int cast
            // turns that into 0, and the max leaves one dot at the centre.
            for(int k = 0; k < ringNum; ++k) {
                double t = k * (2 * Math.PI) / ringNum + spiralOffset;
                float dotX = (float)((ringRadius * Math.cos(t))) + cx;
                // cx is used for both axes, so the centre sits at (width/2, width/2).
                float dotY = (float)((ringRadius * Math.sin(t))) + cx;

                // Hue follows the angle, saturation the distance from the centre
                hsvBuffer[0] = (float)(180.0 * t / Math.PI);
                // Saturation runs from 0 at the centre to 1 on the outer ring.
                hsvBuffer[1] = ringRadius / ringSize;
                hsvBuffer[2] = this.options.brightness;
                paint.setColor(Color.HSVToColor(hsvBuffer));
                // setColor also sets alpha, so setAlpha must follow it. Alpha in 0..1 is scaled to
                // 0..255.
                paint.setAlpha(Math.round(this.options.alpha * 0xFF));

                this.options.canvas.drawCircle(dotX, dotY, ringDotSize1 - padding, paint);

                // Existing ColorDot objects are updated in place, and new ones are appended only
                // past the old size. Surplus dots from a larger earlier pass remain.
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
