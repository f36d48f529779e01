// Stand-in for the QuadFlask colorpicker's positive-button wrapper (the library is not served):
// OK hands the wheel's selected colour to the listener.
package colorpicker;

import android.content.DialogInterface;

public final class ColorDialogOkListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder builder;
    public final ColorChangeListener listener;

    public ColorDialogOkListener(ColorDialogBuilder builder, ColorChangeListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(builder.pickerView.getSelectedColor());
    }
}
