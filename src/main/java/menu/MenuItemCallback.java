package menu;

import android.view.MenuItem;

/**
 * A menu-item callback: told which item was chosen (the message-link screen and the messages
 * bundle's category list implement it).
 */
public interface MenuItemCallback {
    void onMenuItemSelected(MenuItem item);
}
