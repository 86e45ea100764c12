/*
 * Cycles through a fixed list: next returns the item at a cursor and advances it, wrapping to
 * zero, while iteration walks the list once from the start and ignores the cursor.
 */
package app.weather.module.allot;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Hands out its items in turn, starting again after the last. */
public class AdAllotManager<T> implements Iterable<T> {
    private final List<T> items;
    private int next;

    @SafeVarargs
    public AdAllotManager(T... items) {
        this.items = Arrays.asList(items);
    }

    /**
     * With three items, calls return indexes 0, 1, 2, 0 and so on; with no items, get throws
     * IndexOutOfBoundsException.
     */
    public T next() {
        T item = items.get(next);
        next = (next + 1) % items.size();
        return item;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
