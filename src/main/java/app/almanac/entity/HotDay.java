/*
 * Holds a festival's name and date, plus a lunar text that may be set later. Instances sort by
 * date, and equality stays object identity.
 */
package app.almanac.entity;

/**
 * A festival day, ordered by date.
 */
public class HotDay implements Comparable<HotDay> {
    private final int year;
    private final int month;
    private final int day;
    private final String name;
    private String chinaText;

    public HotDay(int year, int month, int day, String name) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.name = name;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public String getChinaText() {
        return chinaText;
    }

    public void setChinaText(String chinaText) {
        this.chinaText = chinaText;
    }

    @Override
    public int compareTo(HotDay o) {
        // Compares dates packed as yyyyMMdd, so 2025-1-29 (20250129) sorts after 2024-12-31
        // (20241231).
        return Integer.compare(year * 10000 + month * 100 + day, o.year * 10000 + o.month * 100 + o.day);
    }
}
