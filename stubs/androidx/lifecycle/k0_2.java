package androidx.lifecycle;

/**
 * Alias of androidx.lifecycle.ViewModelProvider under its obfuscated name: a(Class) hands on to
 * ViewModelProvider.get for the owner's store.
 */
public class k0_2 {
    public final ViewModelProvider provider;

    public k0_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    /** get. */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
