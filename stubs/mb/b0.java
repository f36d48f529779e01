// Stand-in for an immutable list of the Google Play Billing Library's bundled collections (not
// served here), under its obfuscated name: a read-only copy of the given elements.
package mb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class b0<E> extends AbstractList<E> {
    private final List<E> items;

    public b0(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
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
