package androidx.fragment.app;

import android.content.Context;

/**
 * Alias of androidx.fragment.app.FragmentManager under its obfuscated name: it holds an
 * activity's real FragmentManager and hands each called member on to its public API.
 */
public class y_2 {
    public final FragmentManager manager;
    /** The host (FragmentHostCallback), holding the activity as its context. */
    public final v_2 p;

    public y_2(FragmentManager manager, Context host) {
        this.manager = manager;
        this.p = new v_2(host);
    }

    /** findFragmentByTag. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T C(String tag) {
        return (T) manager.findFragmentByTag(tag);
    }

    /** findFragmentById. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T B(int id) {
        return (T) manager.findFragmentById(id);
    }

    /** executePendingTransactions. */
    public boolean F() {
        return manager.executePendingTransactions();
    }

    /** popBackStack. */
    public void O() {
        manager.popBackStack();
    }
}
