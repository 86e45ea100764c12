package helper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts of the ads of this run.
 */
public final class AdStats {
    /** Interstitials loaded. */
    public static final AtomicInteger adCounter = new AtomicInteger();

    private AdStats() {
    }
}
