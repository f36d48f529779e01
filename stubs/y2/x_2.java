// Alias of androidx.lifecycle.ViewModelProvider under its obfuscated name (second dictionary):
// v = get. It hands on to the first dictionary's alias, androidx.lifecycle.k0_2.
package y2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.z0_2;

public class x_2 extends k0_2 {
    public x_2(z0_2 owner) {
        super(owner);
    }

    /** get. */
    public <T extends ViewModel> T v(Class<T> modelClass) {
        return a(modelClass);
    }
}
