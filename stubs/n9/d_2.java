// Stand-in for material's clear-text end-icon delegate of a TextInputLayout (package-private in
// com.google.android.material.textfield, so not reachable under its own name): i is the field it
// clears, and q() shows the clear icon only while that field holds text.
package n9;

import android.view.View;
import android.widget.EditText;

public class d_2 {
    public EditText i;
    public View endIcon;

    public d_2(EditText editText, View endIcon) {
        this.i = editText;
        this.endIcon = endIcon;
    }

    public void q() {
        if (endIcon != null) {
            endIcon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
