// Stand-in for the QuadFlask colorpicker's colour-wheel renderer base,
// com.flask.colorpicker.renderer.AbsColorWheelRenderer (the library is not served). A renderer draws the wheel's dots on
// options.canvas and records each dot (position and HSV colour) in dots; ColorPickerView picks
// from dots.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

import java.util.ArrayList;

public abstract class AbsColorWheelRenderer {
    /** The dots drawn (app.dots.ColorDot). */
    public final ArrayList dots = new ArrayList();
    public final Options options = new Options();

    public abstract void render();

    /** What to draw on: the canvas, ring count and sizes in pixels, brightness and alpha (0..1). */
    public static final class Options {
        public Canvas canvas;
        public int ringCount;
        public float ringSize;
        public float dotSize;
        public float padding;
        public float brightness = 1f;
        public float alpha = 1f;
    }
}
