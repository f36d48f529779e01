/*
 * Applies a text color confirmed in the color dialog to the editor, then fills the fragment's
 * picker button with that color and gives it a checked stroke.
 */
package app.texteditor.style;

import com.flask.colorpicker.OnColorSelectedListener;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import androidx.core.content.ContextCompat;
import editing.TextColorEditor;
import shape.StyleDelegate;

public final class TextColorSelectedListener implements OnColorSelectedListener {
    /**
     * Supplies the editor and picker button; a null editor turns the call into a no-op.
     */
    public final TextColorFragment fragment;

    @Override
    public final void onColorSelected(int color) {
        TextColorFragment fragment = this.fragment;
        TextColorEditor editor = fragment.editor;
        if (editor != null) {
            ((EditPhotoActivity) editor).applyTextColor(color);
            fragment.pickerButton.getDelegate().setBackgroundColor(color);
            StyleDelegate delegate = fragment.pickerButton.getDelegate();
            // requireContext throws IllegalStateException when the fragment is detached, which can
            // happen after applyTextColor has already run.
            delegate.strokeColor = ContextCompat.getColor(fragment.requireContext(), R.color.icChecked);
            // Called after the stroke color is assigned, so the new value is already in place.
            delegate.refresh();
        }
    }

    public TextColorSelectedListener(TextColorFragment fragment) {
        this.fragment = fragment;
    }
}
