// Stand-in for an immutable list of the Google Play Billing Library's bundled collections (not
// served here), under its obfuscated name: p = copyOf. The list is mb.b0's (the same class under
// another obfuscated name).
package y7;

import java.util.Collection;

public final class t_2<E> extends mb.b0<E> {
    private t_2(Collection<? extends E> items) {
        super(items);
    }

    public static <E> t_2<E> p(Collection<? extends E> items) {
        return new t_2<>(items);
    }
}
