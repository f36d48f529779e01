package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field (as Material's ClearTextEndIconDelegate, which is
 * package-private): the field it clears, and updateVisibility() shows the icon only while that
 * field holds text.
 */
public class ClearTextIcon {
    public EditText editText;
    public View endIcon;

    public ClearTextIcon(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void updateVisibility() {
        if (endIcon != null) {
            endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
