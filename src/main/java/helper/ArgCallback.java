package helper;

/**
 * An action on one value.
 */
public interface ArgCallback {
    void call(Object value);
}
