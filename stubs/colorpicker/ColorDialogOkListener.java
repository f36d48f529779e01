// Stand-in for the QuadFlask colorpicker's positive-button wrapper (the library is not served):
// OK hands the wheel's selected colour to the listener.
package colorpicker;

import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

public class ColorDialogOkListener implements DialogInterface.OnClickListener {
    private final ColorPickerView pickerView;
    private final ColorChangeListener listener;

    public ColorDialogOkListener(ColorDialogBuilder builder, ColorChangeListener listener) {
        this(builder.pickerView, listener);
    }

    /** The wheel whose colour OK hands on. */
    protected ColorDialogOkListener(ColorPickerView pickerView, ColorChangeListener listener) {
        this.pickerView = pickerView;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(pickerView.getSelectedColor());
    }
}
