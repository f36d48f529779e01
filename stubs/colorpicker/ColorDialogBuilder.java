// Stand-in for the QuadFlask colorpicker's ColorPickerDialogBuilder (the library is not served):
// an AlertDialog builder (alertBuilder) whose view is a colour wheel (pickerView); build() gives
// the dialog.
package colorpicker;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorDialogBuilder {
    public final AlertDialog.Builder alertBuilder;
    public final ColorPickerView pickerView;

    public ColorDialogBuilder(Context context) {
        alertBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    /** The wheel inside a padded frame, as the dialog's view. */
    public static FrameLayout wrap(Context context, ColorPickerView pickerView) {
        FrameLayout frame = new FrameLayout(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(pickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    public AlertDialog build() {
        alertBuilder.setView(wrap(alertBuilder.getContext(), pickerView));
        return alertBuilder.create();
    }
}
