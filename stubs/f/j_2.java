// Alias of androidx.appcompat.app.AppCompatActivity under its obfuscated name: a0 (from q_2) =
// getSupportFragmentManager, e0 = getSupportActionBar (as the ActionBar alias f.a_2, null when the
// activity has none), g0 = setSupportActionBar.
package f;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.q_2;

public class j_2 extends q_2 {
    public a_2 e0() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    public void g0(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
