// Alias of com.mikepenz.materialdrawer.model.SwitchDrawerItem (s = withName).
package de;

import com.mikepenz.materialdrawer.model.SwitchDrawerItem;

public class k_2 extends SwitchDrawerItem {
    public final void s(String name) {
        withName(name);
    }
}
