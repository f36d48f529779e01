package d8;

/**
 * Stand-in for a Firebase Analytics (measurement) component that reaches the service s.
 */
public final class z2_2 {
    public final g3_2 s;

    public z2_2(g3_2 service) {
        this.s = service;
    }
}
