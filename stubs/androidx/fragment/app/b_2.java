package androidx.fragment.app;

/**
 * Alias of androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its obfuscated
 * name: it opens a transaction on the manager and hands each called member on to
 * FragmentTransaction's public API.
 */
public class b_2 {
    public final FragmentTransaction transaction;

    public b_2(y_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** A transaction on a real FragmentManager. */
    public b_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** replace. */
    public b_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack(null). */
    public b_2 c() {
        transaction.addToBackStack(null);
        return this;
    }

    /** setCustomAnimations(enter, exit, popEnter, no popExit). */
    public b_2 f(int enter, int exit, int popEnter) {
        transaction.setCustomAnimations(enter, exit, popEnter, 0);
        return this;
    }

    /** commit. */
    public int h() {
        return transaction.commit();
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss. */
    public int i(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
