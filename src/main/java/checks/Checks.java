/*
 * requireNonNull returns its argument, so the check can sit inside an assignment or call; a null
 * argument throws instead.
 */
package checks;

/**
 * Argument checks (as Preconditions.checkNotNull).
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
