// Alias of com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems (SmartTabLayout utils-v4)
// under its obfuscated name: the list of pages.
package ne;

import android.content.Context;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class c_2 extends FragmentPagerItems {
    public c_2(Context context) {
        super(context);
    }
}
