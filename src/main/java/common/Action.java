/*
 * A callback that takes no arguments and returns nothing, run through call().
 */
package common;

public interface Action {
    void call();
}
