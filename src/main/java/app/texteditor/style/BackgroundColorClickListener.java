/*
 * Opens a color wheel dialog for the text highlight panel. The color confirmed with OK goes to a
 * BackgroundColorSelectedListener bound to the same fragment.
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

import java.util.Objects;

public final class BackgroundColorClickListener implements View.OnClickListener {
    /**
     * Fragment whose activity hosts the dialog and whose editor and picker button are later
     * updated.
     */
    public final TextHighlightFragment fragment;

    @Override
    public final void onClick(View view) {
        TextHighlightFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and requireNonNull then throws
        // NullPointerException instead of building a dialog without a context.
        Objects.requireNonNull(activity);
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
        AlertDialog.Builder alertBuilder = builder.builder;
        alertBuilder.setTitle("Select color");
        ColorPickerRenderer renderer = ColorWheelRendererBuilder.getRenderer(1);
        ColorPickerView picker = builder.colorPickerView;
        // Renderer and density go onto the builder's own picker view before build, so the dialog
        // that is shown uses them.
        picker.setRenderer(renderer);
        picker.setDensity(12);
        BackgroundColorSelectedListener listener = new BackgroundColorSelectedListener(fragment);
        // OK is wrapped in a PositiveButtonListener that holds both the builder and the selection
        // listener. Cancel gets a listener with an empty body, so it only closes the dialog.
        alertBuilder.setPositiveButton("OK", new PositiveButtonListener(builder, listener));
        alertBuilder.setNegativeButton("Cancel", new BackgroundColorCancelListener());
        builder.build().show();
    }

    public BackgroundColorClickListener(TextHighlightFragment fragment) {
        this.fragment = fragment;
    }
}
