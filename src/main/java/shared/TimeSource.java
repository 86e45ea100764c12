package shared;

import lib.TimeProvider;

/** The current time (the same clock as {@link TimeProvider}). */
public class TimeSource extends TimeProvider {
}
