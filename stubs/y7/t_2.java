// Stand-in for an immutable list of the Google Play Billing Library's bundled collections (not
// served here), under its obfuscated name: p = copyOf.
package y7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class t_2<E> extends AbstractList<E> {
    private final List<E> items;

    private t_2(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    public static <E> t_2<E> p(Collection<? extends E> items) {
        return new t_2<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
