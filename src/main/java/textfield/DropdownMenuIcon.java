package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The dropdown-menu end icon of a text field (as Material's DropdownMenuEndIconDelegate, which is
 * package-private): the dropdown's text field, the end icon, and toggleDropdown() opens or closes
 * the dropdown.
 */
public class DropdownMenuIcon {
    public AutoCompleteTextView autoCompleteTextView;
    public View endIcon;

    public DropdownMenuIcon(AutoCompleteTextView autoCompleteTextView, View endIcon) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIcon = endIcon;
    }

    public void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
