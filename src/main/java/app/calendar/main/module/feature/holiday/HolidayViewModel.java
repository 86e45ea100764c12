/*
 * Builds the row lists that the holiday screens show and publishes them through LiveData, and also
 * starts ad loading. Each load method builds its list inside an RxSchedulerUtil source, switches
 * to the main thread with ioToMain, and posts the result to its own MutableLiveData. Lists are
 * year-grouped: a type 0 header row opens each year and type 1 rows hold the days, the same types
 * HolidayQueryAdapter switches on. Every subscription is registered through addDisposable, and
 * observers read results only through the getters, so the load methods can be called in any order.
 */
package app.calendar.main.module.feature.holiday;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.calendar.main.module.feature.base.mvvm.viewmodel.BaseViewModel;
import app.calendar.main.module.feature.data.remote.response.festival.HolidayResponse;
import app.calendar.main.module.feature.data.remote.response.festival.FestivalDetail;
import app.calendar.main.module.feature.data.remote.response.festival.FestivalGroup;
import app.calendar.main.module.feature.network.api.HolidayRepository;
import app.calendar.main.module.feature.ad.AdModels;
import app.calendar.main.module.feature.ad.AdLoader;
import app.calendar.main.module.feature.util.lunar.CalendarDataUtil;
import app.calendar.main.module.feature.util.lunar.LunarUtils;
import app.almanac.entity.HotDay;
import app.calendar.main.module.feature.model.bean.day.entity.SolarTermInfo;

import app.ui2.AppLog;
import app.ui2.OnSubscribe;
import app.ui2.Emitter;
import app.ui2.RxSchedulerUtil;
import app.ui2.HolidayCallback;
import app.ui2.CalendarItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class HolidayViewModel extends BaseViewModel {
    /**
     * Holiday rows from the remote request, filled by loadHolidays.
     */
    private MutableLiveData<List<CalendarItem>> holidayDays = new MutableLiveData<>();
    /**
     * Receives the ad outcome directly from AdLoader.load; the Rx chain in loadAd carries no
     * value.
     */
    private MutableLiveData<AdModels.AdResult> adResult = new MutableLiveData<>();
    /**
     * Solar-term rows for this year and next, filled by loadSolarDays.
     */
    private MutableLiveData<List<CalendarItem>> solarDays = new MutableLiveData<>();

    /**
     * Hot-day rows, filled by loadHotDays.
     */
    private MutableLiveData<List<CalendarItem>> hotDays = new MutableLiveData<>();
    public HolidayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Completes as soon as loading starts, so the ad result reaches observers only through
     * adResult.
     */
    private void fetchAd(Activity activity, final String ad, int width, int height, final ObservableEmitter emitter) throws Throwable {

        AdLoader.load(activity, ad,  width, height,adResult);
        emitter.onComplete();
    }

    private void postHotDays(List<CalendarItem> list) throws Throwable {
        hotDays.postValue(list);
    }

    /**
     * Error handlers in this class only print the stack trace, so a failed load leaves its
     * LiveData at its previous value.
     */
    private static void logHotError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logHotPrepError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private void postSolarDays(List<CalendarItem> list) throws Throwable {
        solarDays.postValue(list);
    }

    private void postHolidays(List<CalendarItem> list) throws Throwable {
        holidayDays.postValue(list);
    }

    private static void logSolarError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logSolarPrepError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logHolidayPrepError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logHolidayError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    public MutableLiveData<AdModels.AdResult> getAdResult() {
        return adResult;
    }

    /**
     * Calls fetchAd on the io scheduler and ignores both the result and any error, so callers must
     * observe getAdResult to learn the outcome.
     */
    public void loadAd(final Activity activity, final String ad, final int width, final int height) {
        // Concatenating with an empty string turns a null ad id into the text "null" instead of
        // failing.
        AppLog.debug("" + ad);
        addDisposable(Observable.create(emitter -> fetchAd(activity, ad, width, height, emitter))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> ignoreResult(o), e -> ignoreError(e)));
    }

    private static void ignoreResult(Object o) throws Throwable {
    }

    private static void ignoreError(Throwable t) throws Throwable {
    }

    public MutableLiveData<List<CalendarItem>> getHotDays() {
        return hotDays;
    }

    public MutableLiveData<List<CalendarItem>> getSolarDays() {
        return solarDays;
    }

    public MutableLiveData<List<CalendarItem>> getHolidayDays() {
        return holidayDays;
    }

    /**
     * Emits a header for the current year, then each hot day of the current year, then the days of
     * the following year under a second header; each emitted day gets its lunar text from
     * LunarUtils first.
     */
    public void loadHotDays() {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<List<CalendarItem>>() {
            @Override
            public void subscribe(Emitter<List<CalendarItem>> emitter) {
                Calendar now = Calendar.getInstance();
                List<HotDay> hots = CalendarDataUtil.getSimpleHotList(now.get(Calendar.YEAR));
                // Sorting puts days in the order defined by HotDay's compareTo, so the year checks
                // below see the current year's days before next year's.
                Collections.sort(hots);
                int headerYear = now.get(Calendar.YEAR);
                List<CalendarItem> list = new ArrayList<>();
                CalendarItem calendarItem = new CalendarItem();
                calendarItem.setYear(headerYear);
                calendarItem.setItemType(0);
                // The current-year header is added only when the first sorted day belongs to this
                // year; an empty list throws here.
                if (hots.get(0).getYear() == headerYear) {
                    list.add(calendarItem);
                }

                for (HotDay hot : hots) {
                    // After a next-year header is opened, headerYear equals next year, so the
                    // remaining next-year days also land in this branch. For example, days in
                    // years Y, Y, Y+1, Y+1 give header Y, two rows, header Y+1, then one row from
                    // each branch.
                    if (hot.getYear() == headerYear) {
                        CalendarItem item = new CalendarItem();
                        hot.setChinaText(LunarUtils.getChinaText(hot.getYear(), hot.getMonth(), hot.getDay()));
                        item.setHotDay(hot);
                        item.setItemType(1);
                        list.add(item);
                    } else if (hot.getYear() == headerYear + 1) {
                        // Once headerYear has moved to next year, days from the current year fall
                        // into neither branch and are skipped. This check stops any year after
                        // that from opening a new header.
                        if (headerYear - now.get(Calendar.YEAR) < 1) {
                            CalendarItem header = new CalendarItem();
                            header.setItemType(0);
                            header.setYear(hot.getYear());
                            list.add(header);
                            headerYear = hot.getYear();

                            CalendarItem item = new CalendarItem();
                            hot.setChinaText(LunarUtils.getChinaText(hot.getYear(), hot.getMonth(), hot.getDay()));
                            item.setHotDay(hot);
                            item.setItemType(1);
                            list.add(item);
                        }
                    }
                }
                emitter.emit(list,true);
            }
        }).doOnError(e -> logHotPrepError(e)).compose(RxSchedulerUtil.ioToMain())
                .subscribe(list -> postHotDays(list), e -> logHotError(e)));
    }

    /**
     * Lists this year's solar terms followed by next year's, adding a header whenever the year
     * changes; headers also carry their first term so a click on them still has term data.
     */
    public void loadSolarDays() {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<List<CalendarItem>>() {
            @Override
            public void subscribe(Emitter<List<CalendarItem>> emitter) {
                Calendar now = Calendar.getInstance();
                List<SolarTermInfo> solarInfoList = CalendarDataUtil.getSimpleSolarInfo(now.get(Calendar.YEAR));
                if (solarInfoList.size() > 22) {
                    // Collections.rotate moves the last (size - 22) entries to the front; for a
                    // 24-entry list the final two become the first two. Lists of 22 or fewer stay
                    // as they are.
                    Collections.rotate(solarInfoList, solarInfoList.size() - 22);
                }
                List<SolarTermInfo> simpleSolarInfo = CalendarDataUtil.getSimpleSolarInfo(now.get(Calendar.YEAR) + 1);
                // Next year's list is always rotated by two, whatever its size.
                Collections.rotate(simpleSolarInfo, 2);

                solarInfoList.addAll(simpleSolarInfo);
                List<CalendarItem> list = new ArrayList<>();
                // Starts at 0 so the first entry always opens a header.
                int headerYear = 0;
                for (SolarTermInfo info : solarInfoList) {
                    if (info.year != headerYear) {
                        CalendarItem header = new CalendarItem();
                        header.setSolarTerm(info);
                        header.setYear(info.year);
                        header.setItemType(0);
                        list.add(header);
                        headerYear = info.year;
                    }
                    CalendarItem item = new CalendarItem();
                    item.setItemType(1);
                    item.setSolarTerm(info);
                    list.add(item);
                }
                emitter.emit(list,true);
            }
        }).doOnError(e -> logSolarPrepError(e)).compose(RxSchedulerUtil.ioToMain())
                .subscribe(list -> postSolarDays(list), e -> logSolarError(e)));
    }

    /**
     * 请求节假日
     */
    public void loadHolidays() {
        // Requests this year's holidays from HolidayRepository and emits only festivals on or
        // after today, grouped by year, each with its whole number of days remaining. The emit
        // happens inside the repository callback, so the source completes when the callback fires.
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<List<CalendarItem>>() {
            @Override
            public void subscribe(final Emitter<List<CalendarItem>> emitter) {
                final List<CalendarItem> list = new ArrayList<>();
                final Calendar now = Calendar.getInstance();
                // Truncates today to midnight so that "today" compares equal to a festival dated
                // today.
                now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 0, 0, 0);
                now.set(Calendar.MILLISECOND, 0);
                final Calendar festivalDay = Calendar.getInstance();
                // festivalDay is reused for every detail; clearing milliseconds here and setting
                // hours, minutes and seconds to zero below keeps it aligned with now.
                festivalDay.set(Calendar.MILLISECOND, 0);
                HolidayRepository.getInstance().requestHoliday(application, "holiday", now.get(Calendar.YEAR) + "", new HolidayCallback<HolidayResponse>() {
                    @Override
                    public void onCallback(int code, String msg, HolidayResponse data) {
                        if (data != null) {
                            int lastYear = 0;
                            for (FestivalGroup group : data.getFestivalLists()) {
                                if (group.getDetail() != null) {
                                    for (FestivalDetail detail : group.getDetail()) {
                                        String[] date = null;
                                        try {
                                            date = detail.getDate().split("-");
                                            // Dates are split on '-' as year, month, day; the
                                            // month is reduced by one because Calendar months
                                            // count from zero.
                                            festivalDay.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]), 0, 0, 0);
                                        } catch (Exception ex) {
                                            // A detail with a missing or non-numeric date is
                                            // skipped instead of ending the whole list.
                                            continue;
                                        }

                                        // Festivals before today are dropped.
                                        if (festivalDay.getTimeInMillis() >= now.getTimeInMillis()) {
                                            // lastYear starts at 0, so the first kept festival
                                            // always opens a header, and each later group with a
                                            // different year opens another.
                                            if (lastYear != group.getYear()) {
                                                CalendarItem ciTitle = new CalendarItem();
                                                ciTitle.setItemType(0);
                                                ciTitle.setYear(group.getYear());
                                                list.add(ciTitle);
                                                lastYear = group.getYear();
                                            }
                                            CalendarItem calendarItem = new CalendarItem();
                                            calendarItem.setItemType(1);
                                            // Whole days between two midnights: a festival three
                                            // days ahead gives 259200000 / 86400000 = 3, and today
                                            // gives 0.
                                            calendarItem.setFestival(detail, (festivalDay.getTimeInMillis() - now.getTimeInMillis()) / (1000 * 60 * 60 * 24));
                                            list.add(calendarItem);
                                        }
                                    }
                                }
                            }
                            emitter.emit(list,true);
                        } else {
                            // A null response still emits an empty list, so observers get a value
                            // instead of waiting.
                            emitter.emit(list,true);
                        }
                    }
                });
            }

        }).doOnError(e -> logHolidayPrepError(e)).compose(RxSchedulerUtil.ioToMain())
                .subscribe(list -> postHolidays(list), e -> logHolidayError(e)));
    }

    
    public String describeViewModel() {
        // The result of describeViewModelAlt is discarded; the returned text is computed in the
        // same way as in describeViewModelAlt.
        describeViewModelAlt();
        String n = getClass().getSimpleName();
        if (n.isEmpty()) {
            return n;
        }
        return n + n;
    }

    public String describeViewModelAlt() {
        String m = getClass().getSimpleName();
        if (m.isEmpty()) {
            return m;
        }
        return m + m;
    }

    public void warmUpViewModel() {
        // Runs an empty loop 56 times and returns nothing.
        for (int i = 0; i < 56; i++) {
        }
    }
}
