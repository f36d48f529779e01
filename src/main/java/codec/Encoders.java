/*
 * A single DocumentEncoder is created when the class loads and kept in a static field for all
 * callers to share.
 */
package codec;

import encoding.DocumentEncoder;

/**
 * The shared document encoder.
 */
public final class Encoders {
    public static final DocumentEncoder documentEncoder = new DocumentEncoder();

    private Encoders() {
    }
}
