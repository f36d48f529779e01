// Stand-in for the QuadFlask colorpicker's com.flask.colorpicker.builder.ColorWheelRendererBuilder
// (the library is not served): getRenderer's wheel type 0 = the dense spiral ("flower"), any other =
// the plain spiral ("circle").
package com.flask.colorpicker.builder;

import app.particles.ColorPickerRenderer;
import app.particles.DenseSpiralPattern;
import app.particles.SpiralPattern;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {
    }

    public static ColorPickerRenderer getRenderer(int wheelType) {
        if (wheelType == 0) {
            return new DenseSpiralPattern();
        }
        return new SpiralPattern();
    }
}
