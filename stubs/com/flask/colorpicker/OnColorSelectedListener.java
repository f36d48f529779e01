// Stand-in for the QuadFlask colorpicker's com.flask.colorpicker.OnColorSelectedListener (the
// library is not served): told of the colour chosen in the dialog.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
