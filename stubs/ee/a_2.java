// Alias of com.mikepenz.materialdrawer.model.interfaces.IDrawerItem (materialdrawer 6.1.2):
// g() = getIdentifier.
package ee;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class a_2 {
    public final IDrawerItem item;

    public a_2(IDrawerItem item) {
        this.item = item;
    }

    public long g() {
        return item.getIdentifier();
    }
}
