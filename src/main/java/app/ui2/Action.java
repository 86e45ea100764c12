/*
 * A unit of work whose call() may throw any exception.
 */
package app.ui2;

public interface Action {
    void call() throws Exception;
}
