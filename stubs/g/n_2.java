// Alias of androidx.appcompat.app.AppCompatActivity under the second dictionary's obfuscated name
// (bundle/messages, bundle/pictures): O = setSupportActionBar, I = getSupportFragmentManager (handed
// out as the FragmentManager alias n0_2), L = getSupportActionBar (as the ActionBar alias f.a_2). It is
// a ViewModelStoreOwner under that dictionary's name (z0_2).
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.z0_2;

public class n_2 extends AppCompatActivity implements z0_2 {
    private n0_2 fragmentManager;

    /** setSupportActionBar. */
    public final void O(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar, as the ActionBar alias f.a_2. */
    public final f.a_2 L() {
        return new f.a_2(getSupportActionBar());
    }

    /** getSupportFragmentManager. */
    public final n0_2 I() {
        if (fragmentManager == null) {
            fragmentManager = new n0_2(getSupportFragmentManager());
        }
        return fragmentManager;
    }
}
