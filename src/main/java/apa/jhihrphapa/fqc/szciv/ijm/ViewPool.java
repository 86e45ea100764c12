/*
 * Pools factory-made items. acquire takes the most recently released item, or creates one from
 * args when the pool is empty, and then args go unused. release runs the overridable recycle hook,
 * then pushes the item.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import java.util.ArrayDeque;

/** Keeps released items and hands them out again before making new ones. */
public class ViewPool<A, T> {
    private final Factory<A, T> factory;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public ViewPool(Factory<A, T> factory) {
        this.factory = factory;
    }

    public T create(A[] args) {
        return factory.create(args);
    }

    public void recycle(T item) {
    }

    public T acquire(A[] args) {
        T item = free.poll();
        return item != null ? item : create(args);
    }

    public void release(T item) {
        recycle(item);
        free.push(item);
    }

    public interface Factory<A, T> {
        T create(A[] args);
    }
}
