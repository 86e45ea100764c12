/*
 * Declares the calendar data operations that callers use without depending on an implementation.
 * Many lookups take DateInfo inputs plus Vector or info objects as parameters and return a boolean
 * or an int. The fetch* methods, getLuckDaysInWeek, getTimeJX and getWealthyDirection return their
 * result directly instead. Init receives a CalendarDatabase, and getM_dataBaseRef returns one.
 */
package app.holiday.data;

import app.calendar.module.shared.base.storage.database.CalendarDatabase;
import app.calendar.module.shared.base.almanac.remote.model.info.NotifyFestivalInfo;
import app.calendar.module.shared.base.almanac.remote.model.info.NotifySolarInfo;
import app.calendar.module.shared.base.almanac.remote.model.info.HotInfo;
import app.calendar.module.shared.base.almanac.remote.model.info.SolarInfo;

import com.calendar.CommData.DateInfo;
import com.calendar.CommData.HuangLiExplainInfo;
import com.calendar.CommData.YjcInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public interface CalendarDataApi {
    String changeNewYuJiNameOptional(String str);

    String changeOldYuJiNameOptional(String str);

    String checkExpData();

    boolean classificationHuangLi(Vector<HuangLiExplainInfo> vector);

    int GetMakeMatchResult(DateInfo dateInfo, DateInfo dateInfo2, String str, String str2, Vector<YjcInfo> vector, Vector<DateInfo> vector2);

    boolean GetCYJResult(DateInfo dateInfo, YjcInfo yjcInfo);

    boolean GetHuangLiExplanation(int i, String str, Vector<HuangLiExplainInfo> vector);

    boolean GetHuangLiYiJiExplanation(int i, String str, HuangLiExplainInfo huangLiExplainInfo);

    boolean GetYiAndJiInfo(DateInfo dateInfo, YjcInfo yjcInfo);

    boolean GetYiAndJiResult(DateInfo dateInfo, YjcInfo yjcInfo);

    LinkedHashMap<DateInfo, String> getLuckDaysInWeek(DateInfo currentDay);

    CalendarDatabase getM_dataBaseRef();

    ArrayList<String> getTimeJX(DateInfo dateInfo);

    YjcInfo getWealthyDirection(DateInfo now);

    boolean getYJCInfo(DateInfo dateInfo, YjcInfo yjcInfo);

    HotInfo fetchHot(int month, int day, int minute, int yuekong);

    List<HotInfo> fetchHotList(int dayDistance);

    NotifyFestivalInfo fetchNotifyFestivalInfo(String id);

    NotifySolarInfo fetchNotifySolarInfo(String id);

    SolarInfo fetchSolarInfo(String id);

    String fetchWuXingExplain(String wuxing_str);

    int GetConstantYuJiData(Vector<String> yjNames);

    int GetFromTimeToAnthoTimeYuJiInfo(DateInfo dateInfo, DateInfo dateInfo2, String yjName, boolean bUseOldYuJiNameOptional, Vector<YjcInfo> vInfo, Vector<DateInfo> vSucessDate);

    /**
     * Overload of the method above that takes a single starting DateInfo and a dayCount in place
     * of a second DateInfo.
     */
    int GetFromTimeToAnthoTimeYuJiInfo(DateInfo nowDateInfo, String yjName, boolean bUseOldYuJiNameOptional, Vector<YjcInfo> vInfo, Vector<DateInfo> vSucessDate, int dayCount);

    /**
     * Takes the same date pair, name and flag as the first overload, but returns a DateInfo list
     * rather than taking Vector parameters.
     */
    List<DateInfo> getFromTimeToAnthoTimeYuJiDate(DateInfo firstdateInfo, DateInfo lastdateInfo, String yjName, boolean bUseOldYuJiNameOptional);

    void Init(CalendarDatabase database);
}
