/*
 * Gives a colour for a value range that includes min and excludes max, so 10 matches [10, 20) but
 * not [0, 10).
 */
package app.ui2;

/**
 * A colour for the values in [min, max).
 */
public class ColorRule {
    private final float min;
    private final float max;
    private final int color;

    public ColorRule(float min, float max, int color) {
        this.min = min;
        this.max = max;
        this.color = color;
    }

    public boolean matches(float value) {
        return value >= min && value < max;
    }

    public int getColor() {
        return color;
    }
}
