package common;

/**
 * A source of compass angles that can be stopped.
 */
public interface OrientationSource {
    void onStop();
}
