package androidx.lifecycle;

/**
 * Alias of androidx.lifecycle.ViewModelStoreOwner under its obfuscated name (second dictionary);
 * the activity alias g.n_2 is one.
 */
public interface z0_2 extends ViewModelStoreOwner {
}
