// Stand-in for Firebase Analytics' connector listener handle (not served here): the origin it was
// registered for.
package oa;

public class b_2 {
    public final String origin;

    public b_2(String origin) {
        this.origin = origin;
    }
}
