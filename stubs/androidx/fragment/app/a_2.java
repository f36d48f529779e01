package androidx.fragment.app;

/**
 * Alias of androidx.fragment.app.BackStackRecord (a FragmentTransaction) under the second
 * dictionary's obfuscated name: it opens a transaction on the manager and hands each called member
 * on to FragmentTransaction's public API.
 */
public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(n0_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** setCustomAnimations(enter, exit, popEnter, no popExit). */
    public a_2 k(int enter, int exit, int popEnter) {
        transaction.setCustomAnimations(enter, exit, popEnter, 0);
        return this;
    }

    /** add(containerViewId, fragment, tag). */
    public a_2 j(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss. */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
