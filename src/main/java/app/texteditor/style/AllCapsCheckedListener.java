/*
 * Forwards the all-caps toggle to the editor: a checked button sends style code 5 to
 * applyTextStyle and an unchecked one sends 6. Nothing happens while the editor is null.
 */
package app.texteditor.style;

import android.widget.CompoundButton;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import editing.TextFormatEditor;

public final class AllCapsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TextFormatFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The editor is read from the fragment on every change, so an editor assigned after the
        // view was built is still used. It is cast to EditPhotoActivity.
        TextFormatEditor editor = this.fragment.editor;
        if (editor != null) {
            if (isChecked) {
                ((EditPhotoActivity) editor).applyTextStyle(5);
            } else {
                ((EditPhotoActivity) editor).applyTextStyle(6);
            }
        }
    }

    public AllCapsCheckedListener(TextFormatFragment fragment) {
        this.fragment = fragment;
    }
}
