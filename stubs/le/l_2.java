// Stand-in for com.novoda.merlin.MerlinException (Novoda Merlin network monitor, not served here)
// under its obfuscated name.
package le;

public class l_2 extends RuntimeException {
    /** The serial form version. */
    public static final int s = 1;

    public l_2(String message) {
        super(message);
    }
}
