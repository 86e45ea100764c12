/*
 * Builds the rows of a multi-type holiday list. A row is either a year header, which shows only
 * getYearText, or a day row filled by a hot day, a solar term or a festival, all three ending in
 * setDay. setDay turns the date into the month-day text, the Chinese weekday followed by the lunar
 * text, the name and a days-left label. Only setSolarTerm marks a row clickable and keeps its term
 * for the click.
 */
package app.ui2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nlf.calendar.Solar;

import app.almanac.entity.HotDay;
import app.almanac.util.LunarFormatter;
import app.calendar.main.module.feature.data.remote.response.festival.FestivalDetail;
import app.calendar.main.module.feature.model.bean.day.entity.SolarTermInfo;

/**
 * A row of the holiday lists: a year header (type 0) or a day (type 1) of a festival, hot day or solar term with
 * its date, week and lunar text and the days left. Solar-term rows are clickable.
 */
public class CalendarItem implements MultiItemEntity {
    private int itemType;
    private int year;
    private SolarTermInfo solarTerm;
    private boolean clickable;
    private String dateText = "";
    private String weekOrLunar = "";
    private String festivalName = "";
    private String remainingDays = "";

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * The days left are counted from today with daysFromToday on the hot day's own date.
     */
    public void setHotDay(HotDay hot) {
        setDay(hot.getYear(), hot.getMonth(), hot.getDay(), hot.getName(), hot.getChinaText(),
                DateUtils.daysFromToday(hot.getYear(), hot.getMonth(), hot.getDay()));
    }

    public void setSolarTerm(SolarTermInfo term) {
        solarTerm = term;
        clickable = true;
        setDay(term.year, term.month, term.day, term.solar, LunarFormatter.getLunarText(term.year, term.month, term.day),
                DateUtils.daysFromToday(term.year, term.month, term.day));
    }

    /**
     * The date string is split as y-m-d and missing parts become 0; the days left are taken as
     * given, not computed here.
     */
    public void setFestival(FestivalDetail detail, long daysLeft) {
        int[] ymd = DateUtils.parseDate(detail.getDate());
        setDay(ymd[0], ymd[1], ymd[2], detail.getName(), LunarFormatter.getLunarText(ymd[0], ymd[1], ymd[2]), daysLeft);
    }

    private void setDay(int y, int m, int d, String name, String lunar, long daysLeft) {
        year = y;
        dateText = m + "月" + d + "日";
        // Solar.fromYmd gives the weekday in Chinese, so 2024-03-01 yields 星期五 plus a space and
        // the lunar text; a null lunar text leaves only the trailing space.
        weekOrLunar = "星期" + Solar.fromYmd(y, m, d).getWeekInChinese() + " " + (lunar == null ? "" : lunar);
        festivalName = name == null ? "" : name;
        // 0, 1 and 2 days become 今天, 明天 and 后天; 5 becomes 5天后.
        remainingDays = DateUtils.distanceText(daysLeft);
    }

    public SolarTermInfo getSolarTerm() {
        return solarTerm;
    }

    public String getYearText() {
        return year + "年";
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public CharSequence getDateText() {
        return dateText;
    }

    public CharSequence getWeekOrLunar() {
        return weekOrLunar;
    }

    public CharSequence getFestivalName() {
        return festivalName;
    }

    public boolean isClickable() {
        return clickable;
    }
}
