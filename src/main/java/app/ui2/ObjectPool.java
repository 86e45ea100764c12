package app.ui2;

import java.util.ArrayDeque;

/**
 * Keeps recycled objects for reuse; obtain makes a new one with create when none is kept.
 *
 * @param <P> the type of create's parameters
 * @param <T> the type of the pooled objects
 */
public abstract class ObjectPool<P, T> {
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public abstract T create(P... params);

    @SafeVarargs
    public final T obtain(P... params) {
        T item = free.poll();
        return item != null ? item : create(params);
    }

    public void recycle(T item) {
        if (item != null) {
            free.push(item);
        }
    }
}
