// Holder of the one app-update component (s), created under this class's lock.
package r9;

public final class d_2 {
    public static e s;

    private d_2() {
    }
}
