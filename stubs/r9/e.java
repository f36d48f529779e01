// Stand-in for Play In-App Updates' internal app-update component (not public API); a holds the
// module that provides the AppUpdateManager.
package r9;

public final class e {
    public final j_2 a;

    public e(j_2 module) {
        this.a = module;
    }
}
