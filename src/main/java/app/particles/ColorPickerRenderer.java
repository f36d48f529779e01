package app.particles;

import com.flask.colorpicker.renderer.AbsColorWheelRenderer;

/**
 * Base of the colour-wheel renderers (DenseSpiralPattern, SpiralPattern): AbsColorWheelRenderer under the app's name.
 */
public abstract class ColorPickerRenderer extends AbsColorWheelRenderer {
}
