/*
 * Maps an intensity to one of five levels by testing rising upper bounds in turn, each bound
 * exclusive.
 */
package app.weather.module.utils.graphics;

/**
 * Levels of radar precipitation intensity (0..1).
 */
public final class RainfallUtils {
    private RainfallUtils() {
    }

    /**
     * 0.03 gives NO, 0.25 gives MODERATE, 0.48 gives STORM; values above 1 are STORM and negatives
     * NO.
     */
    public static Rainfall getLevel(float intensity) {
        if (intensity < 0.031f) {
            return Rainfall.NO;
        } else if (intensity < 0.25f) {
            return Rainfall.LIGHT;
        } else if (intensity < 0.35f) {
            return Rainfall.MODERATE;
        } else if (intensity < 0.48f) {
            return Rainfall.HEAVY;
        }
        return Rainfall.STORM;
    }

    public enum Rainfall {
        NO,
        LIGHT,
        MODERATE,
        HEAVY,
        STORM
    }
}
