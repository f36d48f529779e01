// Alias of androidx.appcompat.app.AppCompatActivity under its obfuscated name: a0 (from q_2) =
// getSupportFragmentManager, g0 = setSupportActionBar.
package f;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.q_2;

public class j_2 extends q_2 {
    public void g0(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
