/*
 * Like the bold listener, this combines the italic toggle with the bold button's current state
 * into one style code for the editor's applyTextStyle.
 */
package app.texteditor.style;

import android.widget.CompoundButton;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

public final class ItalicCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Supplies the editor and the bold button, which is read when the change fires.
     */
    public final TextFormatFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextFormatFragment fragment = this.fragment;
        if (fragment.editor != null) {
            if (isChecked) {
                // Same table as for bold: 1 for both, 2 for bold only, 3 for italic only and 4 for
                // neither. For example, checking italic while bold is off sends 3.
                if (fragment.boldButton.isChecked()) {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(1);
                } else if (!fragment.boldButton.isChecked()) {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(3);
                }
            } else {
                // With italic unchecked, the bold button alone decides between 2 and 4. For
                // example, unchecking italic while bold is on sends 2.
                if (fragment.boldButton.isChecked()) {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(2);
                } else if (!fragment.boldButton.isChecked()) {
                    ((EditPhotoActivity) fragment.editor).applyTextStyle(4);
                }
            }
        }
    }

    public ItalicCheckedListener(TextFormatFragment fragment) {
        this.fragment = fragment;
    }
}
