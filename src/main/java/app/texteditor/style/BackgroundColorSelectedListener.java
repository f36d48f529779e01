/*
 * Applies a highlight color confirmed in the color dialog: the editor gets the color, and the
 * fragment's picker button is filled with it and given a checked stroke.
 */
package app.texteditor.style;

import android.content.Context;

import com.flask.colorpicker.OnColorSelectedListener;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import androidx.core.content.ContextCompat;
import editing.BackgroundEditor;
import shape.StyleDelegate;

import java.util.Objects;

public final class BackgroundColorSelectedListener implements OnColorSelectedListener {
    /**
     * Supplies the editor and the picker button; nothing changes while the editor is null.
     */
    public final TextHighlightFragment fragment;

    @Override
    public final void onColorSelected(int color) {
        TextHighlightFragment fragment = this.fragment;
        BackgroundEditor editor = fragment.editor;
        if (editor != null) {
            ((EditPhotoActivity) editor).applyBackgroundColor(color);
            // The button takes the chosen color as its fill, so it shows the current choice.
            fragment.pickerButton.getDelegate().setBackgroundColor(color);
            StyleDelegate delegate = fragment.pickerButton.getDelegate();
            Context context = fragment.getContext();
            // getContext is null once the fragment is detached, and requireNonNull then throws,
            // after the color has already reached the editor.
            Objects.requireNonNull(context);
            delegate.strokeColor = ContextCompat.getColor(context, R.color.icChecked);
            // refresh comes after the stroke color is assigned, so it sees the new value.
            delegate.refresh();
        }
    }

    public BackgroundColorSelectedListener(TextHighlightFragment fragment) {
        this.fragment = fragment;
    }
}
