package helper;

import java.time.Clock;

/**
 * The current time, read from a clock (the system's unless one is set).
 */
public final class TimeProvider {
    public static final TimeProvider INSTANCE = new TimeProvider();
    private Clock clock = Clock.systemDefaultZone();

    private TimeProvider() {
    }

    public long now() {
        return clock.millis();
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }
}
