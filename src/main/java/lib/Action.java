package lib;

/** An action with no argument. */
public interface Action {
    void call();
}
