/*
 * Wraps a name as a value object. The constructor rejects null, and equality, hashing and the
 * string form all depend only on that name, so instances with equal names behave as one map key.
 */
package app.event;

/**
 * An encoding type value.
 */
public final class Encoding {

    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Encoding) {
            Encoding that = (Encoding) o;
            return this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + name + "\""
                + "}";
    }

    @Override
    public int hashCode() {
        // For a name "x" the hash is 1000003 XOR "x".hashCode(), because the starting 1 is
        // multiplied first.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }
}
