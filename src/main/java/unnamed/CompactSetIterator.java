/*
 * Walks a CompactSet's backing list by index and reads the list live, so elements added during
 * iteration are still reached.
 */
package unnamed;

import java.util.Iterator;

public final class CompactSetIterator implements Iterator<Object> {
    private final CompactSet set;
    private int next;

    public CompactSetIterator(CompactSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return next < set.items.size();
    }

    @Override
    public Object next() {
        return set.items.get(next++);
    }

    /** Removes the element next() returned; the following element comes next. */
    @Override
    public void remove() {
        // Needs a preceding next(). The decrement moves the cursor onto the element that shifts
        // into the freed slot.
        set.items.remove(--next);
    }
}
