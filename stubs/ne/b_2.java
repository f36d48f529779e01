// Alias of com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter (SmartTabLayout
// utils-v4) under its obfuscated name: the pager adapter over the pages, made with the activity's
// FragmentManager (held by the y_2 alias).
package ne;

import androidx.fragment.app.y_2;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class b_2 extends FragmentPagerItemAdapter {
    public b_2(y_2 manager, c_2 pages) {
        super(manager.manager, pages);
    }
}
