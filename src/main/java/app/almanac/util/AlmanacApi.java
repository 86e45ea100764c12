package app.almanac.util;

import com.calendar.CommData.DateInfo;
import com.nlf.calendar.Fu;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.almanac.data.AlmanacInfo;
import app.almanac.entity.AlmanacDay;
import app.almanac.entity.AlmanacDetail;
import app.almanac.entity.FestivalEntry;
import app.almanac.entity.HotDay;
import app.almanac.entity.SimpleDate;
import app.almanac.entity.SolarTerm;
import app.ui2.DateUtils;

/**
 * The almanac engine: lunar dates, solar terms, festivals, suitable and avoid lists, shujiu and sanfu, all from
 * the cn.6tail lunar library. Lists and maps handed out are new and may be changed by the caller.
 */
public class AlmanacApi {
    private static final Map<Integer, YearDays> YEARS = new HashMap<>();

    /** Solar terms, festivals and shujiu/sanfu starts of one Gregorian year, in date order. */
    private static final class YearDays {
        final List<SolarTerm> terms = new ArrayList<>();
        final List<HotDay> hots = new ArrayList<>();
        final Map<String, FestivalEntry> shuJiu = new LinkedHashMap<>();
        final Map<String, FestivalEntry> sanFu = new LinkedHashMap<>();
    }

    private static synchronized YearDays yearDays(int year) {
        YearDays days = YEARS.get(year);
        if (days != null) {
            return days;
        }
        days = new YearDays();
        for (Solar solar = Solar.fromYmd(year, 1, 1); solar.getYear() == year; solar = solar.next(1)) {
            Lunar lunar = solar.getLunar();
            int m = solar.getMonth();
            int d = solar.getDay();
            String term = lunar.getJieQi();
            if (!term.isEmpty()) {
                SolarTerm solarTerm = new SolarTerm();
                solarTerm.year = year;
                solarTerm.month = m;
                solarTerm.day = d;
                solarTerm.solar = term;
                solarTerm.chinaMonth = lunar.getMonthInChinese();
                solarTerm.chinaDay = lunar.getDayInChinese();
                days.terms.add(solarTerm);
            }
            for (String name : solar.getFestivals()) {
                days.hots.add(new HotDay(year, m, d, name));
            }
            for (String name : lunar.getFestivals()) {
                days.hots.add(new HotDay(year, m, d, name));
            }
            ShuJiu shuJiu = lunar.getShuJiu();
            if (shuJiu != null && shuJiu.getIndex() == 1) {
                days.shuJiu.put(DateUtils.formatDateKey(year, m, d), new FestivalEntry(year, m, d, shuJiu.getName()));
            }
            Fu fu = lunar.getFu();
            if (fu != null && fu.getIndex() == 1) {
                days.sanFu.put(DateUtils.formatDateKey(year, m, d), new FestivalEntry(year, m, d, fu.getName()));
            }
        }
        YEARS.put(year, days);
        return days;
    }

    private static boolean fromToday(int year, int month, int day) {
        return DateUtils.daysFromToday(year, month, day) >= 0;
    }

    public static SimpleDate getSimpleDateEntity() {
        Calendar now = Calendar.getInstance();
        return new SimpleDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
    }

    /** The solar terms of the year from today on, in their traditional order (立春 first, 小寒 and 大寒 last). */
    public static List<SolarTerm> getSimpleSolarInfo(int year) {
        List<SolarTerm> terms = new ArrayList<>(yearDays(year).terms);
        Collections.rotate(terms, -2);
        List<SolarTerm> list = new ArrayList<>();
        for (SolarTerm term : terms) {
            if (fromToday(term.year, term.month, term.day)) {
                list.add(term);
            }
        }
        return list;
    }

    /** The festivals of the year and the next from today on. */
    public static List<HotDay> getSimpleHotList(int year) {
        List<HotDay> list = new ArrayList<>();
        for (int y = year; y <= year + 1; y++) {
            for (HotDay hot : yearDays(y).hots) {
                if (fromToday(hot.getYear(), hot.getMonth(), hot.getDay())) {
                    list.add(hot);
                }
            }
        }
        return list;
    }

    /** The first festival on or after the date plus {@code afterDays} days, within a year; null when none. */
    public static HotDay getSimpleHot(int afterDays, int year, int month, int day) {
        Solar start = Solar.fromYmd(year, month, day).next(afterDays);
        String startKey = DateUtils.formatDateKey(start.getYear(), start.getMonth(), start.getDay());
        for (int y = start.getYear(); y <= start.getYear() + 1; y++) {
            for (HotDay hot : yearDays(y).hots) {
                if (DateUtils.formatDateKey(hot.getYear(), hot.getMonth(), hot.getDay()).compareTo(startKey) >= 0) {
                    hot.setChinaText(LunarFormatter.getLunarText(hot.getYear(), hot.getMonth(), hot.getDay()));
                    return hot;
                }
            }
        }
        return null;
    }

    /** The first day of each nine (一九 to 九九) that falls in the year, keyed by yyyyMMdd. */
    public static Map<String, FestivalEntry> getShuJiuMapForRange(int year) {
        return new LinkedHashMap<>(yearDays(year).shuJiu);
    }

    /** The first days of 初伏, 中伏 and 末伏 of the year, keyed by yyyyMMdd. */
    public static Map<String, FestivalEntry> getSanFuMapForRange(int year) {
        return new LinkedHashMap<>(yearDays(year).sanFu);
    }

    /** The almanac card of the day. The flag is kept for callers; the library gives one set of names. */
    public static AlmanacDay getAlmancDayEntity(boolean flag, DateInfo date) {
        return fill(new AlmanacDay(), Solar.fromYmd(date.year, date.month, date.day));
    }

    public static AlmanacDetail getAlmancDayDetail(boolean flag, DateInfo date) {
        Solar solar = Solar.fromYmd(date.year, date.month, date.day);
        AlmanacDetail detail = fill(new AlmanacDetail(), solar);
        Lunar lunar = solar.getLunar();
        detail.chong = lunar.getDayChongDesc();
        detail.sha = lunar.getDaySha();
        detail.pengZu = lunar.getPengZuGan() + " " + lunar.getPengZuZhi();
        detail.jiShen = lunar.getDayJiShen();
        detail.xiongSha = lunar.getDayXiongSha();
        return detail;
    }

    private static <T extends AlmanacInfo> T fill(T info, Solar solar) {
        Lunar lunar = solar.getLunar();
        info.year = solar.getYear();
        info.month = solar.getMonth();
        info.day = solar.getDay();
        info.chinaMonth = lunar.getMonthInChinese();
        info.chinaDay = lunar.getDayInChinese();
        info.solarTerms = lunar.getJieQi();
        info.suitable = lunar.getDayYi();
        info.avoid = lunar.getDayJi();
        info.festivalInfo.strGlFtv = String.join(" ", solar.getFestivals());
        info.festivalInfo.strJqFtv = lunar.getJieQi();
        info.festivalInfo.strNlFtv = String.join(" ", lunar.getFestivals());
        info.almancYear = lunar.getYearInGanZhi();
        info.almancMonth = lunar.getMonthInGanZhi();
        info.almancDay = lunar.getDayInGanZhi();
        info.chinaZodiac = lunar.getYearShengXiao();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        info.weekInYear = calendar.get(Calendar.WEEK_OF_YEAR);
        info.dayOfWeek = "星期" + solar.getWeekInChinese();
        info.constellation = solar.getXingZuo() + "座";
        return info;
    }
}
