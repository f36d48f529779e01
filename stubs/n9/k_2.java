// Stand-in for material's dropdown-menu end-icon delegate of a TextInputLayout (package-private in
// com.google.android.material.textfield, so not reachable under its own name): h is the dropdown's
// text field, d the end icon, and u() opens or closes the dropdown.
package n9;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class k_2 {
    public AutoCompleteTextView h;
    public View d;

    public k_2(AutoCompleteTextView textView, View endIcon) {
        this.h = textView;
        this.d = endIcon;
    }

    public void u() {
        if (h == null) {
            return;
        }
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.requestFocus();
            h.showDropDown();
        }
    }
}
