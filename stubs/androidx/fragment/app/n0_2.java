package androidx.fragment.app;

/**
 * Alias of androidx.fragment.app.FragmentManager under the second dictionary's obfuscated name: it
 * holds an activity's real FragmentManager and hands each called member on to its public API.
 */
public class n0_2 {
    public final FragmentManager manager;

    public n0_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag; the fragments of this dictionary are all s_2, any other is not one of them. */
    public s_2 B(String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        return fragment instanceof s_2 ? (s_2) fragment : null;
    }
}
