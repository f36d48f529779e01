// Stand-in for the QuadFlask colorpicker's ColorWheelRendererBuilder under its obfuscated name (the
// library is not served): a = getRenderer.
package v5;

import colorpicker.ColorPickerFactory;

public final class d_2 {
    private d_2() {
    }

    public static w5.a_2 a(int wheelType) {
        return ColorPickerFactory.create(wheelType);
    }
}
