/*
 * A generic callback that receives one value of type T.
 */
package support;

public interface Callback<T> {
    void call(T value);
}
