/*
 * Opens a color wheel dialog when the text color picker button is tapped. The color confirmed with
 * OK goes to a TextColorSelectedListener for the same fragment.
 */
package app.texteditor.style;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import app.particles.ColorPickerRenderer;

import com.flask.colorpicker.ColorPickerView;

public final class TextColorClickListener implements View.OnClickListener {
    /**
     * Fragment whose activity hosts the dialog and whose editor receives the color.
     */
    public final TextColorFragment fragment;

    @Override
    public final void onClick(View view) {
        TextColorFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // dialog is built only for an attached fragment.
        FragmentActivity activity = fragment.requireActivity();
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
        AlertDialog.Builder alertBuilder = builder.builder;
        alertBuilder.setTitle("Select color");
        ColorPickerRenderer renderer = ColorWheelRendererBuilder.getRenderer(1);
        ColorPickerView picker = builder.colorPickerView;
        // Renderer and density are set on the builder's own picker view before build, so the
        // dialog that is shown uses them.
        picker.setRenderer(renderer);
        picker.setDensity(12);
        TextColorSelectedListener listener = new TextColorSelectedListener(fragment);
        // OK is wrapped in a PositiveButtonListener holding the builder and the selection
        // listener; Cancel's listener has an empty body.
        alertBuilder.setPositiveButton("OK", new PositiveButtonListener(builder, listener));
        alertBuilder.setNegativeButton("Cancel", new TextColorCancelListener());
        builder.build().show();
    }

    public TextColorClickListener(TextColorFragment fragment) {
        this.fragment = fragment;
    }
}
