// Alias of androidx.loader.app.LoaderManager under its obfuscated name: a(owner) is
// LoaderManager.getInstance, and a_3 the loader callbacks in the obfuscated form (o creates the
// loader, i gets the loaded data, f is told of a reset).
package h1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

public abstract class a_2 {
    public interface a_3<D> {
        i1.c_2 o();

        void i(D data);

        void f();
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> b_2 a(T owner) {
        return new b_2(LoaderManager.getInstance(owner));
    }
}
