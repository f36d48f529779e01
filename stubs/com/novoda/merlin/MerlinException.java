// Stand-in for com.novoda.merlin.MerlinException (Novoda Merlin network monitor, not served here).
package com.novoda.merlin;

public class MerlinException extends RuntimeException {
    /** The serial form version. */
    public static final int s = 1;

    public MerlinException(String message) {
        super(message);
    }
}
