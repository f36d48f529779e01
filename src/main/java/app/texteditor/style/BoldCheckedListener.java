/*
 * Turns the bold toggle into one combined style code by also reading the italic button, and sends
 * that code to the editor's applyTextStyle.
 */
package app.texteditor.style;

import android.widget.CompoundButton;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class BoldCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Supplies the editor and the italic button, whose state is read at the moment each change
     * fires.
     */
    public final TextFormatFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextFormatFragment fragment = this.fragment;
        if (fragment.editor != null) {
            if (isChecked) {
                // Codes are 1 for bold and italic, 2 for bold only, 3 for italic only and 4 for
                // neither. For example, checking bold while italic is off sends 2. These are the
                // values FontSelectionListener maps to BOLD_ITALIC, BOLD, ITALIC and NORMAL.
                if (fragment.italicButton.isChecked()) {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(1);
                } else {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(2);
                }
            } else {
                if (fragment.italicButton.isChecked()) {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(3);
                } else {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(4);
                }
            }
        }
    }

    public BoldCheckedListener(TextFormatFragment fragment) {
        this.fragment = fragment;
    }
}
