// Alias of com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem (SmartTabLayout utils-v4)
// under its obfuscated name: one page, a fragment class by name with its arguments and a title.
package ne;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

public class a_2 extends FragmentPagerItem {
    public a_2(CharSequence title, String className, Bundle args) {
        super(title, 1.0f, className, args);
    }
}
