// Stand-in for the QuadFlask colorpicker's positive-button wrapper, the listener that
// ColorPickerDialogBuilder.setPositiveButton puts on the button (the library is not served): OK
// hands the wheel's selected colour to the listener.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class PositiveButtonListener implements DialogInterface.OnClickListener {
    private final ColorPickerView pickerView;
    private final OnColorSelectedListener listener;

    public PositiveButtonListener(ColorPickerDialogBuilder builder, OnColorSelectedListener listener) {
        this(builder.colorPickerView, listener);
    }

    /** The wheel whose colour OK hands on. */
    protected PositiveButtonListener(ColorPickerView pickerView, OnColorSelectedListener listener) {
        this.pickerView = pickerView;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(pickerView.getSelectedColor());
    }
}
