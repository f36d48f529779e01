// A menu-item callback under an obfuscated name (second dictionary): told which item was chosen.
package e9;

import android.view.MenuItem;

public interface i_2 {
    void onMenuItemSelected(MenuItem item);
}
