package app.almanac.data;

import java.util.List;

/**
 * The almanac of one day, as the calendar card shows it.
 */
public class AlmanacInfo {
    public int year;
    public int month;
    public int day;
    /** Lunar month and day in Chinese (腊, 初八). */
    public String chinaMonth;
    public String chinaDay;
    /** The solar term that begins on this day, else "". */
    public String solarTerms;
    public List<String> suitable;
    public List<String> avoid;
    public FestivalInfo festivalInfo = new FestivalInfo();
    /** Ganzhi of the year, month and day. */
    public String almancYear;
    public String almancMonth;
    public String almancDay;
    public String chinaZodiac;
    public int weekInYear;
    public String dayOfWeek;
    public String constellation;

    /** Festivals of the day: Gregorian, solar-term and lunar, each "" when none. */
    public static class FestivalInfo {
        public String strGlFtv = "";
        public String strJqFtv = "";
        public String strNlFtv = "";

        @Override
        public String toString() {
            return strGlFtv + "|" + strJqFtv + "|" + strNlFtv;
        }
    }
}
