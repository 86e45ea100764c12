package app.core.feature.call;

/**
 * Told of a poller's start and stop.
 */
public interface DebugLogger {
    void log(String message);
}
