package app.base;

/**
 * Which explanation the almanac detail page opens on.
 */
public enum AlmanacExplain {
    suitableAvoid
}
