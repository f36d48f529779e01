package app.particles;

/**
 * Base of the colour-wheel renderers (DenseSpiralPattern, SpiralPattern): w5.a_2 under the app's name.
 */
public abstract class ColorPickerRenderer extends w5.a_2 {
}
