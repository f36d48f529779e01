// Stand-in for the QuadFlask colorpicker's com.flask.colorpicker.builder.ColorPickerDialogBuilder
// (the library is not served): an AlertDialog builder (builder) whose view is a colour wheel
// (colorPickerView); build() gives the dialog.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final ColorPickerView colorPickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    /** The wheel inside a padded frame, as the dialog's view. */
    private static FrameLayout wrap(Context context, ColorPickerView pickerView) {
        FrameLayout frame = new FrameLayout(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(pickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    public AlertDialog build() {
        builder.setView(wrap(builder.getContext(), colorPickerView));
        return builder.create();
    }
}
