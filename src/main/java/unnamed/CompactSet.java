package unnamed;

import java.util.ArrayList;

/** A small set backed by a list, iterated in insertion order. */
public final class CompactSet {
    public final ArrayList<Object> items;

    public CompactSet(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public boolean add(Object element) {
        return !items.contains(element) && items.add(element);
    }

    public int size() {
        return items.size();
    }
}
