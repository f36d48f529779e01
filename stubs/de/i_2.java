// Alias of com.mikepenz.materialdrawer.model.SecondaryDrawerItem (s = withName).
package de;

import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

public class i_2 extends SecondaryDrawerItem {
    public final void s(String name) {
        withName(name);
    }
}
