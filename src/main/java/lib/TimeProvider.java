/*
 * Gives wall-clock time through the shared Companion instance; now() reads
 * System.currentTimeMillis.
 */
package lib;

/** The current time. */
public class TimeProvider {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
