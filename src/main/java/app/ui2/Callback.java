/*
 * A task with no argument and no result, run through call.
 */
package app.ui2;

public interface Callback {
    void call();
}
