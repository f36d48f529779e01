// Stand-in for the QuadFlask colorpicker's positive-button wrapper under its obfuscated name (the
// library is not served): colorpicker.ColorDialogOkListener's, with the builder's wheel (c) and the
// listener's a.
package v5;

import colorpicker.ColorDialogOkListener;

public final class b_2 extends ColorDialogOkListener {
    public b_2(c_2 builder, a_2 listener) {
        super(builder.c, listener::a);
    }
}
