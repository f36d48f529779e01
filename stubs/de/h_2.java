// Alias of com.mikepenz.materialdrawer.model.PrimaryDrawerItem (s = withName).
package de;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

public class h_2 extends PrimaryDrawerItem {
    public final void s(String name) {
        withName(name);
    }
}
