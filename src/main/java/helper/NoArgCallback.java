package helper;

/**
 * An action without argument.
 */
public interface NoArgCallback {
    void call();
}
