/*
 * Opens a colour-wheel picker dialog over the fragment's activity when the shadow colour button is
 * tapped. OK gives the picker builder and a new ShadowColorCallback for the same fragment to
 * PositiveButtonListener, while Cancel uses NoOpDialogListener.
 */
package app.texteditor.style;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.AbsColorWheelRenderer;

import java.util.Objects;

public final class ShadowColorClickListener implements View.OnClickListener {
    public final TextShadowFragment owner;

    public ShadowColorClickListener(TextShadowFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        TextShadowFragment fragment = this.owner;
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // dialog can only open from an attached fragment.
        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
        Objects.requireNonNull(host);
        ColorPickerDialogBuilder pickerBuilder = new ColorPickerDialogBuilder(host);
        AlertDialog.Builder dialogBuilder = pickerBuilder.builder;
        dialogBuilder.setTitle("Select color");
        // Colour wheel renderer of type 1
        AbsColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(1);
        ColorPickerView pickerView = pickerBuilder.colorPickerView;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(12);
        ShadowColorCallback callback = new ShadowColorCallback(fragment);
        // Both buttons are set on the builder's AlertDialog.Builder before build, so they belong
        // to the dialog that show displays.
        dialogBuilder.setPositiveButton("OK", new PositiveButtonListener(pickerBuilder, callback));
        dialogBuilder.setNegativeButton("Cancel", new NoOpDialogListener());
        pickerBuilder.build().show();
    }
}
