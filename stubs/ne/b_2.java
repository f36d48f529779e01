// Alias of com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter (SmartTabLayout
// utils-v4) under its obfuscated name: the pager adapter over the pages, made with the activity's
// FragmentManager.
package ne;

import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class b_2 extends FragmentPagerItemAdapter {
    public b_2(FragmentManager manager, c_2 pages) {
        super(manager, pages);
    }
}
