// Alias of com.mikepenz.materialdrawer.Drawer (materialdrawer 6.1.2). Its nested a_2 is
// Drawer.OnDrawerItemClickListener: the drawer's onItemClick is handed on to a(view, item), the
// item given as an ee.a_2.
package ae;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class d_2 extends Drawer {
    /** Builds the drawer from its builder (DrawerBuilder.build) and wraps it. */
    public d_2(DrawerBuilder builder) {
        super(built(builder));
    }

    private static DrawerBuilder built(DrawerBuilder builder) {
        builder.build();
        return builder;
    }

    /** closeDrawer. */
    public final void a() {
        closeDrawer();
    }

    public interface a_2 extends Drawer.OnDrawerItemClickListener {
        boolean a(View view, ee.a_2 drawerItem);

        @Override
        default boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
            return a(view, drawerItem == null ? null : new ee.a_2(drawerItem));
        }
    }
}
