package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password-visibility end icon of a text field (as Material's PasswordToggleEndIconDelegate):
 * the field it toggles, and refresh() redraws the icon's checked state.
 */
public class PasswordToggle {
    public final TextInputLayout layout;
    public final EditText editText;

    public PasswordToggle(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refresh() {
        layout.refreshEndIconDrawableState();
    }
}
