// Stand-in for the QuadFlask colorpicker's ColorWheelRendererBuilder.getRenderer (the library is
// not served): wheel type 0 = the dense spiral ("flower"), any other = the plain spiral ("circle").
package colorpicker;

import app.particles.ColorPickerRenderer;
import app.particles.DenseSpiralPattern;
import app.particles.SpiralPattern;

public final class ColorPickerFactory {
    private ColorPickerFactory() {
    }

    public static ColorPickerRenderer create(int wheelType) {
        if (wheelType == 0) {
            return new DenseSpiralPattern();
        }
        return new SpiralPattern();
    }
}
