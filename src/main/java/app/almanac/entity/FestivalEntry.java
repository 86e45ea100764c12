package app.almanac.entity;

/**
 * A named day of the calendar marks (a shujiu or sanfu start).
 */
public class FestivalEntry {
    public int year;
    public int month;
    public int day;
    public String festivalName;

    public FestivalEntry(int year, int month, int day, String festivalName) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.festivalName = festivalName;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day + " " + festivalName;
    }
}
