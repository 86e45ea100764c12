package app.ui2;

/**
 * Hands a value on (a null value is skipped); {@code isLast} ends the stream after it.
 */
public interface Emitter<T> {
    void emit(T value, boolean isLast);
}
