/*
 * Downloads holiday data and replaces the stored vacation rows with it. updateHolidayData sends
 * the time saved under the HolidyUpdateTime preference with the request. On the networkIO
 * executor, a successful response is flattened from groups to descriptions to dates into Vacation
 * rows and posted on EventBus. The rows are then written by deleting all stored vacations and
 * adding the new ones in one runInTransaction call, which also saves the response's update time. A
 * calendar refresh CalendarEvent is posted last. YearMonthDay turns the response's
 * hyphen-separated date strings into three ints.
 */
package app.holiday.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.data.source.Vacation;
import app.event.CalendarEvent;
import app.network.model.calendar.bean.HolidayDate;
import app.network.model.calendar.bean.HolidayDesc;
import app.network.model.calendar.bean.HolidayGroup;
import app.calendar.module.shared.base.network.api.response.holiday.HolidayResponse;
import app.calendar.module.shared.base.helper.preference.common.tool.PreferenceUtil;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AppDatabaseProvider;

import app.ui2.HolidayCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HolidayUpdater {
    /**
     * Fields stay 0 for an empty or null string. For a malformed string, they keep whatever was
     * parsed before the failure.
     */
    public static class YearMonthDay {
        public int date;
        public int month;
        public int year;

        public YearMonthDay(String date) {
            parseDate(date);
        }

        /**
         * Splits on '-' and reads parts 0, 1 and 2 as year, month and date; parts 12, 3 and 7 give
         * year 12, month 3, date 7. With only two parts, year and month are set, the missing third
         * part throws and is caught, and date stays 0. A non-numeric part stops parsing in the
         * same way.
         */
        public final void parseDate(String date) {
            try {
                if (!TextUtils.isEmpty(date)) {
                    String[] arraySplit = date.split("-");
                    year = Integer.valueOf(arraySplit[0]);
                    month = Integer.valueOf(arraySplit[1]);
                    this.date = Integer.valueOf(arraySplit[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 与远程接口通信，从服务端获取节假日的信息
     * */
    public static void updateHolidayData(Context context) {
        // Held for the nested transaction runnable, which writes the new update time through it.
        final Context appContext = context;
        AppDatabaseProvider.requestHoliday(
                context, "holidy",
                PreferenceUtil.getStringPreference(context, "HolidyUpdateTime"),
                new HolidayCallback<HolidayResponse>() {
                    @Override
                    public void onCallback(final int status, final String errMsg, final HolidayResponse response) {
                        Log.d("holidy", "status:" + status + ",message:" + errMsg);
                        // A failed request or missing body returns before anything is stored, so
                        // the saved update time is unchanged and the next call sends it again.
                        if (status != 0 || response == null) {
                            return;
                        }
                        // Flattening and the database write run on the networkIO executor, not on
                        // the thread that delivered the callback.
                        AppDatabaseProvider.getAppExecutors().networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // A response without an update time, or with no groups, writes
                                // nothing and leaves the old rows in place.
                                if (response != null
                                        && !TextUtils.isEmpty(response.getUpdateTime())
                                        && response.getHolidayLists() != null
                                        && !response.getHolidayLists().isEmpty()) {
                                    final List<Vacation> list = new ArrayList<>();
                                    for (HolidayGroup holidayGroup : response.getHolidayLists()) {
                                        List<HolidayDesc> holidayDescList = holidayGroup.getHolidayDescList();
                                        // Groups with a null or empty description list add no
                                        // rows.
                                        if (holidayDescList != null && !holidayDescList.isEmpty()) {
                                            for (HolidayDesc holidayDesc : holidayDescList) {
                                                YearMonthDay festival = new YearMonthDay(holidayDesc.getFestival());
                                                List<HolidayDate> dateList = holidayDesc.getList();
                                                // When dates are listed, each date becomes one row
                                                // with its own status; the parsed festival value is
                                                // not used on this path.
                                                if (dateList != null && !dateList.isEmpty()) {
                                                    for (HolidayDate holidayDate : dateList) {
                                                        YearMonthDay date = new YearMonthDay(holidayDate.getDate());
                                                        Vacation vacation = new Vacation();
                                                        vacation.year = date.year;
                                                        vacation.month = date.month;
                                                        vacation.date = date.date;
                                                        vacation.status = holidayDate.getStatus();
                                                        // The festival name goes only on the row whose date
                                                        // string equals the festival string exactly. Because
                                                        // this is a string match, the same day written with
                                                        // different zero padding gets an empty name.
                                                        if (!TextUtils.isEmpty(holidayDesc.getFestival())
                                                                && holidayDesc.getFestival().equals(holidayDate.getDate())) {
                                                            vacation.festivalName = holidayDesc.getName();
                                                        } else {
                                                            vacation.festivalName = "";
                                                        }
                                                        list.add(vacation);
                                                    }
                                                } else {
                                                    // Without a date list, the festival day itself
                                                    // becomes a single row with status 0 and the
                                                    // description name, or an empty name when there is
                                                    // none.
                                                    Vacation vacation = new Vacation();
                                                    vacation.year = festival.year;
                                                    vacation.month = festival.month;
                                                    vacation.date = festival.date;
                                                    if (TextUtils.isEmpty(holidayDesc.getName())) {
                                                        vacation.festivalName = "";
                                                    } else {
                                                        vacation.festivalName = holidayDesc.getName();
                                                    }
                                                    vacation.status = 0;
                                                    list.add(vacation);
                                                }
                                            }
                                        }
                                    }
                                    // An empty result skips the event, the database replace and
                                    // the update-time write, so stored data stays as it was.
                                    if (!list.isEmpty()) {
                                        // Subscribers receive the new list before it is written to
                                        // the database.
                                        EventBus.getDefault().post(list);
                                        // deleteAllVacations runs before addVacations, and an
                                        // exception from either call leaves the runnable before
                                        // the preference write. The old update time is then kept
                                        // and sent again on the next request.
                                        AppDatabaseProvider.getAppCommDB().runInTransaction(new Runnable() {
                                            @Override
                                            public void run() {
                                                /*更新数据库*/
                                                AppDatabaseProvider.deleteAllVacations();
                                                AppDatabaseProvider.addVacations(list);
                                                PreferenceUtil.setStringPreference(
                                                        appContext,
                                                        "HolidyUpdateTime", response.getUpdateTime());

                                                Log.i("HolidayModel", "update to room");
                                            }
                                        });
                                        // Posted only after runInTransaction returns without
                                        // throwing.
                                        EventBus.getDefault().post(new CalendarEvent(CalendarEvent.EventType.REFRESH_PC_CALENDAR));
                                    }
                                }
                            }
                        });
                    }
                });
    }

    public String describeSelfB() {
        describeSelfD();
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public String describeSelfC() {
        describeSelfD();
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public String describeSelfD() {
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public String describeSelfA() {
        describeSelfB();
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public void pauseTiny() {
        for (int i = 0; i < 28; i++) {
        }
    }

    public void pauseMediumA() {
        for (int i = 0; i < 71; i++) {
        }
    }

    public void pauseShortA() {
        for (int i = 0; i < 23; i++) {
        }
    }

    public void pauseMediumB() {
        for (int i = 0; i < 71; i++) {
        }
    }

    public void pauseLongA() {
        for (int i = 0; i < 39; i++) {
        }
    }
}
