// Alias of com.mikepenz.materialdrawer.model.SwitchDrawerItem (s = withName; p = the switch's
// OnCheckedChangeListener, which the item's switch calls when it is turned on or off).
package de;

import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener;
import com.mikepenz.materialdrawer.model.SwitchDrawerItem;

public class k_2 extends SwitchDrawerItem {
    public OnCheckedChangeListener p;

    public final void s(String name) {
        withName(name);
    }

    @Override
    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return p != null ? p : super.getOnCheckedChangeListener();
    }
}
