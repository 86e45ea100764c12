package lib;

import java.util.List;

/** What the temperature chart draws: its label, the days, and the temperature range. */
public class ChartData {
    public ChartLabel label;
    public List<DailyForecastItem> items;
    public int max;
    public int min;
}
