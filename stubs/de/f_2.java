// Alias of com.mikepenz.materialdrawer.model.DividerDrawerItem.
package de;

import com.mikepenz.materialdrawer.model.DividerDrawerItem;

public class f_2 extends DividerDrawerItem {
}
