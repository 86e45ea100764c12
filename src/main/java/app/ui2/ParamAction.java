/*
 * An action on one parameter that may throw any exception.
 */
package app.ui2;

public interface ParamAction<T> {
    void call(T param) throws Exception;
}
