package d8;

/**
 * Stand-in for the Firebase Analytics (measurement) service that holds the logger A; k checks that
 * a component was created before it is used.
 */
public final class g3_2 {
    public final d2 A = new d2();

    public static void k(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
