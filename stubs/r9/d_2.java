// Stand-in for Play In-App Updates' internal holder (app-update library, served, but its internals
// are not public) of the one app-update component (s), created under this class's lock.
package r9;

public final class d_2 {
    public static e s;

    private d_2() {
    }
}
