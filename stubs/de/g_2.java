// Alias of com.mikepenz.materialdrawer.model.ExpandableDrawerItem (s = withName).
package de;

import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;

public class g_2 extends ExpandableDrawerItem {
    public final void s(String name) {
        withName(name);
    }
}
