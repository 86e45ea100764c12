package lib;

/** The chart's caption and the labels of its max line, min line and unit. */
public class ChartLabel {
    public final String title;
    public final String maxLabel;
    public final String minLabel;
    public final String unit;

    public ChartLabel(String title, String maxLabel, String minLabel, String unit) {
        this.title = title;
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.unit = unit;
    }
}
