package app.ui2;

/**
 * A day's label: its lunar month and day and its solar term ("" on days without one).
 */
public class DayInfo {
    private String lunarDate;
    private String solarTerms;

    public String getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public String getSolarTerms() {
        return solarTerms;
    }

    public void setSolarTerms(String solarTerms) {
        this.solarTerms = solarTerms;
    }
}
