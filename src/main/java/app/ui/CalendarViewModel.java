/*
 * Loads calendar, almanac, holiday, upcoming-day and ad data for a calendar screen, and hands each
 * result to the UI through its own LiveData. Each load method builds an RxJava stream, either
 * through RxSchedulerUtil.create with ioToMain or through Observable.create on the io scheduler,
 * does the lookup or request inside it, and posts the value to the matching LiveData. Holiday,
 * vacation and festival data become SchemeDate marks keyed by date. loadHolidays and loadVacations
 * both post to schemeDays, so whichever finishes last replaces the other's map. Callers choose
 * which loads to run; each stream is registered with addDisposable except the daily-ask request.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.AlmanacTextUtils;
import app.data.source.Vacation;
import app.data.source.DailyAskClient;
import app.network.model.calendar.bean.CalendarBundle;
import app.network.model.calendar.bean.HolidayData;
import app.network.model.calendar.bean.HolidayDesc;
import app.network.model.calendar.bean.HolidayDate;
import app.network.model.calendar.bean.HolidayGroup;
import app.network.model.calendar.bean.CalendarInfo;
import app.network.holiday.HolidayRequestManager;
import app.ui.result.DailyAskApi;
import app.base.mvvm.viewmodel.BaseViewModel;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AppDatabaseProvider;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdController;
import app.common.AdManager;
import app.almanac.util.AlmanacApi;
import app.almanac.util.SchemeDate;
import app.almanac.util.LunarFormatter;
import app.module.home.R;
import app.almanac.entity.SimpleDate;
import app.almanac.entity.HotDay;
import app.almanac.entity.SolarTerm;
import app.almanac.entity.DayItem;
import app.almanac.entity.AlmanacDetail;
import app.almanac.entity.AlmanacDay;
import app.almanac.entity.FestivalEntry;
import app.device.ids.CommonIds;

import com.calendar.CommData.DateInfo;
import com.google.gson.Gson;

import app.ui2.DateUtils;
import app.ui2.OnSubscribe;
import app.ui2.Emitter;
import app.ui2.CalendarModel;
import app.ui2.RxSchedulerUtil;
import app.ui2.CacheBean;
import app.ui2.SpUtils;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui2.HolidayCallback;
import app.ui2.DensityUtils;
import app.ui2.CalendarRepository;
import app.ui2.ScreenUtils;
import app.ui2.BaseObserver;
import app.ui2.RequestSigner;
import app.ui2.CalendarState;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The model is a new CalendarModel set in the constructor, and mergeVacations reads its year field
 * to pick the range for shujiu and sanfu entries.
 */
public class CalendarViewModel extends BaseViewModel<CalendarModel> {
    private MutableLiveData<CalendarInfo> calendarInfo;
    private MutableLiveData<CalendarBundle> calendarBundle;
    private MutableLiveData<AlmanacDay> almanacDay;
    private MutableLiveData<AlmanacDetail> almanacDetail;
    /**
     * Shared by processHolidays and mergeVacations; each posts a whole new map, so the later post
     * replaces the earlier one instead of adding to it.
     */
    private MutableLiveData<Map<String,SchemeDate>> schemeDays;
    /**
     * The three ad LiveData objects are handed to AdManager by the emit*Ad helpers rather than set
     * by this class directly.
     */
    private MutableLiveData<View> topAdView;
    private MutableLiveData<View> bottomAdView;
    private MutableLiveData<View> sideAdView;
    private MutableLiveData<HotDay> hotDay;
    private MutableLiveData<List<FestivalEntry>> calendarDayItems;
    /**
     * Filled only by loadSchemeDays, separately from schemeDays, with shujiu and sanfu marks but
     * no vacations.
     */
    private MutableLiveData<Map<String,SchemeDate>> festivalSchemes;
    private MutableLiveData<List<DayItem>> upcomingDays;
    private MutableLiveData<List<DailyAskApi.ListDTO>> dailyAsks;

    /**
     * Every LiveData is created here, so the getters never return null before any load runs;
     * calendarInfo uses the CalendarState type instead of a plain MutableLiveData.
     */
    public CalendarViewModel(@NonNull Application application) {
        super(application);
        setModel(new CalendarModel());
        calendarInfo = new CalendarState();
        calendarBundle = new MutableLiveData<>();
        almanacDay = new MutableLiveData<>();
        almanacDetail = new MutableLiveData<>();
        schemeDays = new MutableLiveData<>();
        topAdView = new MutableLiveData<>();
        bottomAdView = new MutableLiveData<>();
        sideAdView = new MutableLiveData<>();
        hotDay = new MutableLiveData<>();
        calendarDayItems = new MutableLiveData<>();
        festivalSchemes = new MutableLiveData<>();
        upcomingDays = new MutableLiveData<>();
        dailyAsks = new MutableLiveData<>();
    }

    public String doubledSimpleName() {
        twinSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String echoedSimpleName() {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String twinSimpleName() {
        repeatedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public MutableLiveData<CalendarInfo> getCalendarInfo() {
        return calendarInfo;
    }

    public MutableLiveData<AlmanacDetail> getAlmanacDetail() {
        return almanacDetail;
    }

    public MutableLiveData<List<DailyAskApi.ListDTO>> getDailyAsks() {
        return dailyAsks;
    }

    public MutableLiveData<AlmanacDay> getAlmanacDay() {
        return almanacDay;
    }

    public MutableLiveData<List<DayItem>> getUpcomingDays() {
        return upcomingDays;
    }

    public MutableLiveData<HotDay> getHotDay() {
        return hotDay;
    }

    public MutableLiveData<List<FestivalEntry>> getCalendarDayItems() {
        return calendarDayItems;
    }

    public MutableLiveData<CalendarBundle> getCalendarBundle() {
        return calendarBundle;
    }

    public MutableLiveData<View> getBottomAdView() {
        return bottomAdView;
    }

    public MutableLiveData<View> getTopAdView() {
        return topAdView;
    }

    public MutableLiveData<View> getSideAdView() {
        return sideAdView;
    }

    /**
     * Sends cid 0 and the ids from CommonIds as a JSON map, encrypted by RequestSigner, with a
     * JSON media type; on success the list inside the CacheBean is posted to dailyAsks, and
     * failures are handled by BaseObserver.
     */
    public void loadDailyAsks() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", 0);
        map.put("ids", CommonIds.getIds());
        // One timestamp feeds both the body encryption and the signed headers below, so the two
        // always carry the same value; taking a second currentTimeMillis would let them differ.
        long timestamp = System.currentTimeMillis();
        String body = RequestSigner.encryptBody(AppContextHolder.getContext(),new Gson().toJson(map),timestamp);
        RequestBody requestBody = RequestBody.create(MediaType.parse(AlmanacTextUtils.JSON_MEDIA_TYPE),body);
        Map<String,String> requestMap = RequestSigner.buildHeaders(application,timestamp);
        DailyAskClient.getApi().requestDailyAsk(requestBody,requestMap)
                .compose(RxSchedulerUtil.networkToMain())
                .subscribe(new BaseObserver<CacheBean<DailyAskApi.ListDTO>>() {
                    @Override
                    public void onSuccess(CacheBean<DailyAskApi.ListDTO> listDTOCacheBean) {
                        Log.d("PcBaseHolder", "onChanged: handleCesuanData:addDailyAsk end request");
                        // Goes through the static accessor, which returns a raw MutableLiveData,
                        // so the list is posted without a generic type check.
                        dailyAskLiveData(CalendarViewModel.this).postValue(listDTOCacheBean.getList());
                    }
                });
    }

    /**
     * Computes the almanac detail for the given date inside the stream and posts it to
     * almanacDetail; on error the stack trace is printed and nothing is posted, so observers keep
     * their last value.
     */
    public void loadAlmanacDetail(int year,int month,int day) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<AlmanacDetail>(){

            @Override
            public void subscribe(Emitter<AlmanacDetail> emitter) {
                AlmanacDetail detail = AlmanacApi.getAlmancDayDetail(false,new DateInfo(year,month,day));
                emitter.emit(detail,true);
            }
        }).compose(RxSchedulerUtil.ioToMain())
                .subscribe(almanacDetail -> {
                    postAlmanacDetail(almanacDetail);
                },throwable -> {
                    logAlmanacDetailError(throwable);
                })
        );
    }

    /**
     * Same flow as loadAlmanacDetail, using getAlmancDayEntity, and the result goes to almanacDay.
     */
    public void loadAlmanacDay(int year,int month,int day) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<AlmanacDay>(){

            @Override
            public void subscribe(Emitter<AlmanacDay> emitter) {
                AlmanacDay detail = AlmanacApi.getAlmancDayEntity(false,new DateInfo(year,month,day));
                emitter.emit(detail,true);
            }
        })
                .compose(RxSchedulerUtil.ioToMain())
                .subscribe(almanacDay -> {
                    postAlmanacDay(almanacDay);
                },throwable -> {
                    logAlmanacDayError(throwable);
                })
        );
    }

    /**
     * Reads today's date from AlmanacApi and passes it with a first argument of 1 to getSimpleHot;
     * the result goes to hotDay, and errors are only printed.
     */
    public void loadHotDay() {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<HotDay>(){

            @Override
            public void subscribe(Emitter<HotDay> emitter) {
                SimpleDate sd = AlmanacApi.getSimpleDateEntity();
                HotDay hotDay = AlmanacApi.getSimpleHot(1,sd.year,sd.month,sd.day);
                emitter.emit(hotDay,true);
            }
        })
                .compose(RxSchedulerUtil.ioToMain())
                .subscribe(hotDay -> {
                    postHotDay(hotDay);
                },throwable -> {
                    logHotDayError(throwable);
                })
        );
    }

    public MutableLiveData<Map<String,SchemeDate>> getSchemeDays() {
        return schemeDays;
    }

    public MutableLiveData<Map<String,SchemeDate>> getFestivalSchemes() {
        return festivalSchemes;
    }

    /**
     * Loads the side ad on the io scheduler; the stream's result and error handlers do nothing, so
     * any outcome is visible only through sideAdView.
     */
    public void loadSideAds(Activity activity) {
        addDisposable(Observable.create( emitter-> {
            emitSideAd(activity,emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result-> {
                    ignoreSideAdResult(result);
                },throwable -> {
                    ignoreSideAdError(throwable);
                })
        );
    }

    /**
     * Same as loadSideAds with the bottom ad id and bottomAdView.
     */
    public void loadBottomAd(Activity activity) {
        addDisposable(Observable.create( emitter-> {
            emitBottomAd(activity,emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result-> {
                    ignoreBottomAdResult(result);
                },throwable -> {
                    ignoreBottomAdError(throwable);
                })
        );
    }

    /**
     * Unlike the other two ad loads, this one passes the caller's listener through to
     * AdManager.loadNative, so the caller can react to ad events directly.
     */
    public void loadTopAd(Activity activity, AdController.NativeAdListener adListener) {
        addDisposable(Observable.create( emitter -> {
            emitTopAd(activity,adListener,emitter);
        }).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(result-> {
                ignoreTopAdResult(result);
            },throwable -> {
                ignoreTopAdError(throwable);
            })
        );
    }

    /**
     * When the repository callback reports failure, fetchCalendarBundle emits an empty
     * CalendarBundle, so observers still get a value; stream errors are printed by doOnError and
     * again by the error handler.
     */
    public void loadCalendarBundle(Context context) {
        addDisposable(RxSchedulerUtil.create((OnSubscribe<CalendarBundle>) emitter -> {
                    fetchCalendarBundle(context,emitter);
                })
                .compose(RxSchedulerUtil.ioToMain())
                .doOnError(throwable -> {
                    logCalendarBundleLoadError(throwable);
                })
                .subscribe(calendarBundle-> {
                    postCalendarBundle(calendarBundle);
                },throwable -> {
                    logCalendarBundleError(throwable);
                })
        );
    }

    /**
     * Same pattern as loadCalendarBundle: a failed callback yields an empty CalendarInfo, which is
     * posted to calendarInfo like a real result.
     */
    public void loadCalendarInfo(Context context) {
        addDisposable(RxSchedulerUtil.create((OnSubscribe<CalendarInfo>) emitter -> {
                    fetchCalendarInfo(context,emitter);
                })
                .compose(RxSchedulerUtil.ioToMain())
                .doOnError(throwable -> {
                    logCalendarInfoError(throwable);
                })
                .subscribe(calendarInfo-> {
                    postCalendarInfo(calendarInfo);
                },throwable -> {
                    logCalendarInfoFailure(throwable);
                })
        );
    }
    /**
     * Reads every stored vacation from the local database and hands the list to mergeVacations,
     * which combines it with the model year's shujiu and sanfu entries and posts to schemeDays.
     */
    public void loadVacations(Context context) {
        addDisposable(RxSchedulerUtil.create((OnSubscribe<List<Vacation>>) emitter -> {
                    fetchVacations(emitter);
                })
                .doOnError(throwable -> {
                    logVacationsError(throwable);
                })
                .compose(RxSchedulerUtil.ioToMain())
                .subscribe(vacations-> {
                    mergeVacations(vacations);
                },throwable -> {
                    logVacationsFailure(throwable);
                })
        );
    }

    /**
     * Can deliver two values: first the cached HolidayData from SpUtils, then the request result.
     * processHolidays runs for each, and because it ignores null or empty data, a failed request
     * leaves the cached marks in place.
     */
    public void loadHolidays(Context context) {
        addDisposable(RxSchedulerUtil.create((OnSubscribe<HolidayData>) emitter -> {
                    fetchHolidays(context,emitter);
                })
                        .doOnError(throwable -> {
                            logHolidayDataError(throwable);
                        })
                        .compose(RxSchedulerUtil.ioToMain())
                        .subscribe(holidayData-> {
                            processHolidays(holidayData);
                        },throwable -> {
                            logHolidayFetchError(throwable);
                        })
        );
    }

    /**
     * Shujiu entries are added first and sanfu entries second under the same keys, so a key found
     * in both maps ends up holding the sanfu mark. Each mark gets two empty schemes, then the
     * festival name if it is not empty.
     */
    public void loadSchemeDays(int year) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<Map<String, SchemeDate>>() {

            @Override
            public void subscribe(Emitter<Map<String, SchemeDate>> emitter) {
                Map<String, SchemeDate> maps = new HashMap<>();
                Map<String, FestivalEntry> shuJiuFestivals = AlmanacApi.getShuJiuMapForRange(year);
                Map<String, FestivalEntry> sanfuFestivals = AlmanacApi.getSanFuMapForRange(year);
                for (String key : shuJiuFestivals.keySet()) {
                    FestivalEntry festivalEntry = shuJiuFestivals.get(key);
                    SchemeDate day = createSchemeDay(CalendarViewModel.this,
                            festivalEntry.year,festivalEntry.month,festivalEntry.day,
                            0xff40db25,"","",festivalEntry.festivalName);
                    maps.put(key,day);
                }
                for (String key : sanfuFestivals.keySet()) {
                    FestivalEntry festivalEntry = sanfuFestivals.get(key);
                    SchemeDate day = createSchemeDay(CalendarViewModel.this,
                            festivalEntry.year,festivalEntry.month,festivalEntry.day,
                            0xff40db25,"","",festivalEntry.festivalName);
                    maps.put(key,day);
                }
                emitter.emit(maps,true);
            }
        }).compose(RxSchedulerUtil.ioToMain()).subscribe(maps->{
            postFestivalSchemes(maps);
        },throwable -> logSchemeDaysError(throwable)));
    }

    /**
     * Gathers up to three named vacations after today, three hot days and three solar terms, drops
     * repeats, sorts the mix and emits the first three. If the combined list has three or fewer
     * items, all of them are emitted.
     */
    public void loadUpcomingDays() {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<List<DayItem>>() {

            @Override
            public void subscribe(Emitter<List<DayItem>> emitter) {
                // The target fields are read before calendar is reset, and calendar then stands
                // for today at 00:00:00.000; it is the base for every day distance below.
                final Calendar calendar = Calendar.getInstance();
                int targetYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so 1 is added to compare with Vacation.month,
                // which is treated as 1-based here (festivalCld later subtracts 1 again).
                int targetMonth = calendar.get(Calendar.MONTH) + 1;
                int targetDay = calendar.get(Calendar.DATE);
                calendar.set(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE),
                        0,0,0);
                calendar.set(Calendar.MILLISECOND, 0);
                List<DayItem> dayitems = new ArrayList<>();
                Set<DayItem> hasAddedSet = new HashSet<>();
                List<Vacation> upcomingFestivals = new ArrayList<>();
                List<Vacation> vacationsAll = AppDatabaseProvider.getAppCommDB().vacationsDao().fetchAll();
                // Keeps only named vacations strictly after today: a later year, a later month of
                // this year, or a later day of this month. If today is month 5 day 10, month 5 day
                // 11 passes, but month 5 day 10 and month 4 day 30 do not.
                for (Vacation vacation : vacationsAll) {
                    if (vacation.year >= targetYear
                            && !TextUtils.isEmpty(vacation.festivalName)) {
                        if (vacation.year > targetYear) {
                            upcomingFestivals.add(vacation);
                        } else if (vacation.year == targetYear && vacation.month > targetMonth) {
                            upcomingFestivals.add(vacation);
                        } else if (vacation.year == targetYear && vacation.month == targetMonth && vacation.date > targetDay) {
                            upcomingFestivals.add(vacation);
                        }
                    }
                }
                // Sorting uses Vacation's natural order, and only the first three survive; subList
                // returns a view of the sorted list, not a copy.
                Collections.sort(upcomingFestivals);
                if (upcomingFestivals.size() > 3) {
                    upcomingFestivals = upcomingFestivals.subList(0,3);
                }

                Calendar festivalCld = Calendar.getInstance();
                // set(year, month, day, h, m, s) leaves milliseconds untouched, so they are zeroed
                // once here; otherwise the current millisecond would leak into every difference
                // below.
                festivalCld.set(Calendar.MILLISECOND, 0);
                for (Vacation festival : upcomingFestivals) {
                    festivalCld.set(festival.year,festival.month - 1,festival.date,0,0,0);
                    // Dividing by 86400000, the milliseconds in a day, turns two midnights into
                    // whole days. A festival two days away gives 172800000 / 86400000 = 2 and is
                    // labeled 后天; 0 and 1 have their own words, and anything larger becomes the
                    // number plus 天后, as in 5天后.
                    long distanceDays = (festivalCld.getTimeInMillis() - calendar.getTimeInMillis()) / 86400000L;
                    String distanceDaysStr = (distanceDays == 0 ? "今天" :
                            distanceDays == 1 ? "明天" : distanceDays == 2 ? "后天" : distanceDays + "天后");
                    DayItem item = DayItem.getInstance(festival,
                            LunarFormatter.getLunarText(festival.year, festival.month, festival.date),
                            distanceDaysStr);
                    // Set.add returns false for an item already present, so DayItem's equality
                    // decides what counts as a repeat across all three sources.
                    if (hasAddedSet.add(item)) {
                        dayitems.add(item);
                    }
                }
                // Hot days for the current year are sorted and cut to three without a date filter
                // here; each gets its lunar text set before being wrapped in a DayItem.
                List<HotDay> hotDays = AlmanacApi.getSimpleHotList(calendar.get(Calendar.YEAR));
                Collections.sort(hotDays);
                hotDays = hotDays.size() > 3 ? hotDays.subList(0,3) : hotDays;
                for (HotDay hot : hotDays) {
                    hot.setChinaText(LunarFormatter.getLunarText(hot.getYear(),hot.getMonth(),hot.getDay()));
                    DayItem item = DayItem.getInstance(hot);
                    if (hasAddedSet.add(item)) {
                        dayitems.add(item);
                    }
                }

                // Terms of this year come after the rotation, the first ones of next year follow
                List<SolarTerm> solarTerms = AlmanacApi.getSimpleSolarInfo(calendar.get(Calendar.YEAR));
                // With 24 terms the rotation is by 2, which moves the last two terms to the front
                // of the list.
                if (solarTerms.size() > 22) {
                    Collections.rotate(solarTerms,(solarTerms.size() - 22));
                }

                List<SolarTerm> nextYearTerms = AlmanacApi.getSimpleSolarInfo(calendar.get(Calendar.YEAR) + 1);
                // The next year's list is rotated by 2 as well and appended, so the three kept
                // come from this year's list unless it holds fewer than three.
                Collections.rotate(nextYearTerms,2);
                solarTerms.addAll(nextYearTerms);
                solarTerms = solarTerms.size() > 3 ? solarTerms.subList(0,3) : solarTerms;
                for (SolarTerm solarTerm : solarTerms) {
                    // The label is built from the almanac_lunar_month_day string resource using
                    // the term's lunar month and day.
                    DayItem item = DayItem.getInstance(solarTerm,AppContextHolder.getContext().getString(R.string.almanac_lunar_month_day,solarTerm.chinaMonth,solarTerm.chinaDay));
                    if (hasAddedSet.add(item)) {
                        dayitems.add(item);
                    }
                }
                // A final sort across vacations, hot days and solar terms decides which three are
                // shown, so a source can contribute none of its items.
                Collections.sort(dayitems);
                dayitems = dayitems.size() > 3 ? dayitems.subList(0,3) : dayitems;
                emitter.emit(dayitems,true);
            }
        }).doOnError(throwable -> {
            logUpcomingDaysError(throwable);
        }).compose(RxSchedulerUtil.ioToMain()).subscribe(dayItems-> {
            postUpcomingDays(dayItems);
        },throwable -> {
            logUpcomingError(throwable);
        }));
    }

    /**
     * A static accessor for the dailyAsks field, used by the anonymous observer in loadDailyAsks.
     */
    public static MutableLiveData dailyAskLiveData(CalendarViewModel calendarViewModel) {
        return calendarViewModel.dailyAsks;
    }

    /**
     * A static entry point to the private buildSchemeDay, called from the anonymous OnSubscribe in
     * loadSchemeDays; the arguments are passed through unchanged.
     */
    public static SchemeDate createSchemeDay(CalendarViewModel calendarViewModel,
                                             int year,int month,int day,int color,
                                             String one,
                                             String two,String three) {
        return calendarViewModel.buildSchemeDay(year,month,day,color,one,two,three);
    }

    /**
     * The width is the screen width converted from px to dp, minus 30, with 0.0F as the height
     * argument. The emitter completes right after the call, so this stream ends whatever the ad
     * outcome; the view is left to bottomAdView.
     */
    private void emitBottomAd(Activity activity,ObservableEmitter emitter) throws Throwable {
        AdManager.loadNativeAd(activity, "503001",DensityUtils.px2dp(activity, ScreenUtils.getScreenWidth(activity)) - 30, 0.0F, bottomAdView);
        emitter.onComplete();
    }

    private static void logSchemeDaysError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logUpcomingDaysError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logUpcomingError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logHotDayError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void ignoreSideAdError(Throwable throwable) throws Throwable {
    }

    private static void ignoreSideAdResult(Object result) throws Throwable {
    }

    private static void logAlmanacDayError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void logAlmanacDetailError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void ignoreBottomAdResult(Object o) throws Throwable {
    }

    private static void ignoreBottomAdError(Throwable throwable) throws Throwable {
    }

    /**
     * Same sizing and completion as emitBottomAd, with the side ad id and sideAdView.
     */
    private void emitSideAd(Activity activity,ObservableEmitter emitter) throws Throwable {
        AdManager.loadNativeAd(activity, "503003",DensityUtils.px2dp(activity, ScreenUtils.getScreenWidth(activity)) - 30, 0.0F, sideAdView);
        emitter.onComplete();
    }

    private static void logVacationsError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    /**
     * Uses loadNative rather than loadNativeAd so the caller's listener is passed along; the
     * sizing and immediate completion match the other ad helpers.
     */
    private void emitTopAd(Activity activity, AdController.NativeAdListener adListener,
                           ObservableEmitter emitter) throws Throwable {
        AdManager.loadNative(activity, "503002", DensityUtils.px2dp(activity, ScreenUtils.getScreenWidth(activity)) - 30, 0.0F,topAdView, adListener);
        emitter.onComplete();
    }

    private static void logVacationsFailure(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    @Override
    public void initData() {
    }

    private static void logHolidayFetchError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    /**
     * postValue queues the value for the main thread, so these post helpers work from any thread
     * the subscriber runs on.
     */
    private void postUpcomingDays(List dayItems) throws Throwable {
        this.upcomingDays.postValue(dayItems);
    }

    private void postFestivalSchemes(Map schemeHashMap) throws Throwable {
        this.festivalSchemes.postValue(schemeHashMap);
    }

    private void postAlmanacDetail(AlmanacDetail almanacDetail) throws Throwable {
        this.almanacDetail.postValue(almanacDetail);
    }

    private void postAlmanacDay(AlmanacDay almanacDay) throws Throwable {
        this.almanacDay.postValue(almanacDay);
    }

    private void postHotDay(HotDay hotDay) throws Throwable {
        this.hotDay.postValue(hotDay);
    }

    private static void logHolidayDataError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }


    private static void logCalendarInfoError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private static void ignoreTopAdError(Throwable throwable) throws Throwable {
    }

    private static void ignoreTopAdResult(Object o) throws Throwable {
    }


    private static void logCalendarBundleError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    private void postCalendarBundle(CalendarBundle calendarBundle) throws Throwable {
        this.calendarBundle.postValue(calendarBundle);
    }

    private void postCalendarInfo(CalendarInfo calendarInfo) throws Throwable {
        this.calendarInfo.postValue(calendarInfo);
    }

    private void fetchHolidays(Context context, Emitter emitter) {
        // The cached data's update time is sent with the request; it stays empty when nothing
        // usable is cached.
        String oldDate = "";
        String json = SpUtils.getString(AppContextHolder.getContext(), "key_holiday_data");
        HolidayData localHolidayData;
        // Cached data is emitted first, the request result follows
        if (!TextUtils.isEmpty(json) && (localHolidayData = new Gson().fromJson(json, HolidayData.class)) != null) {
            oldDate = localHolidayData.getUpdateTime();
            // This emit passes false, unlike every other emit in this class, which passes true,
            // and the request's result is emitted later on the same emitter.
            emitter.emit(localHolidayData, false);
        }
        HolidayRequestManager.getInstance().requestHoliday(context,"Holiday",oldDate, new HolidayCallback<HolidayData>(){

            @Override
            public void onCallback(int type, String msg, HolidayData data) {
                // A type of 0 marks success; any other type emits null, which processHolidays
                // ignores.
                if (type == 0) {
                    Log.i("requestHoliday", "onCallback: " + data.toString());
                    // Only a non-empty holiday list is saved back under key_holiday_data and
                    // emitted. An empty success also emits null, so an empty response never
                    // overwrites the cache.
                    if (data.getHolidayLists() != null
                            && data.getHolidayLists().size() > 0) {
                        SpUtils.putString(AppContextHolder.getContext(), "key_holiday_data", new Gson().toJson(data));
                        emitter.emit(data,true);
                        return;
                    }
                    emitter.emit(null,true);
                    return;
                }

                emitter.emit(null,true);
            }
        });
    }

    /**
     * Null data, a null list or an empty list return without posting, so schemeDays keeps whatever
     * was posted before.
     */
    private void processHolidays(HolidayData data) throws Throwable {
        if (data == null
                || data.getHolidayLists() == null
                || data.getHolidayLists().size() == 0) {
            return;
        }
        Map<String,SchemeDate> datesMap = new HashMap<>();
        for (HolidayGroup group : data.getHolidayLists()) {
            for (HolidayDesc desc : group.getHolidayDescList()) {
                for (HolidayDate holidayDate : desc.getList()) {
                    // The date carries its own year: a group's dates may fall in the year before
                    // (a New Year holiday from late December).
                    int[] ymd = DateUtils.parseDate(holidayDate.getDate());
                    // Each date gets the description name as its first scheme and a rest or
                    // make-up label as its second: status 1 gives the rest string, and any other
                    // status gives the fix-up string. The empty third text adds nothing.
                    SchemeDate schemeDay = buildSchemeDay(
                            ymd[0],
                            ymd[1], ymd[2], 0xff40db25,
                            desc.getName(),
                            holidayDate.getStatus() == 1 ?
                                    AppContextHolder.getContext().getString(R.string.home_calendar_festival_rest) :
                                    AppContextHolder.getContext().getString(R.string.home_calendar_festival_fix_up),
                            "");
                    // Keys come from SchemeDate.toString, so a date listed again in a later group
                    // or description replaces the earlier mark.
                    datesMap.put(schemeDay.toString(), schemeDay);
                }
            }
        }
        // Replaces any map that mergeVacations posted to the same LiveData.
        schemeDays.postValue(datesMap);
    }

    private static void logCalendarInfoFailure(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    /**
     * Builds schemeDays from the given vacations plus the model year's shujiu and sanfu entries.
     * The passed list is changed in place: repeated vacations are removed from it.
     */
    private void mergeVacations(List<Vacation> vacations) throws Throwable {
        Map<String,FestivalEntry> shuJiuFestivals = AlmanacApi.getShuJiuMapForRange(getModel().year);
        Log.i("requestHoliday2", "shuJiuMapForRange: " + shuJiuFestivals.toString());
        Map<String,FestivalEntry> sanfuFestivals = AlmanacApi.getSanFuMapForRange(getModel().year);
        Log.i("requestHoliday2", "sanFuMapForRange: " + sanfuFestivals.toString());
        Map<String, SchemeDate> map = new HashMap<>();
        Set<String> vacationDays = new HashSet<>();
        // Repeats are collected first and removed after the loop, because removing from the list
        // during the for-each would throw ConcurrentModificationException.
        List<Vacation> removed = new ArrayList<>();
        // Vacations whose scheme repeats an earlier one are dropped
        for (Vacation vacation : vacations) {
            SchemeDate vacationDay = buildSchemeDay(vacation.year,vacation.month,vacation.date,0xff40db25,vacation.festivalName,
                    vacation.status == 1 ? AppContextHolder.getContext().getString(R.string.home_calendar_festival_rest) :
                            AppContextHolder.getContext().getString(R.string.home_calendar_festival_fix_up),
                    "");
            if (!vacationDays.add(vacationDay.toString())) {
                removed.add(vacation);
            }
        }
        if (removed.size() > 0) {
            for (Vacation removedVacation : removed) {
                vacations.remove(removedVacation);
            }
        }
        for (Vacation vacation : vacations) {
            // A named vacation replaces the shujiu and sanfu entries of the same day
            if (!TextUtils.isEmpty(vacation.festivalName)) {
                // formatDateKey builds the key for the shujiu and sanfu maps, which is not
                // necessarily the same string as SchemeDate.toString used for the result map.
                String key = DateUtils.formatDateKey(vacation.year, vacation.month, vacation.date);
                FestivalEntry shuJiuEntry = shuJiuFestivals.get(key);
                FestivalEntry sanfuEntity = sanfuFestivals.get(key);
                if (shuJiuEntry != null) {
                    shuJiuFestivals.remove(key);
                }
                if (sanfuEntity != null) {
                    sanfuFestivals.remove(key);
                }
            }
            // Built the same way as in the repeat check above, with the festival name, the status
            // label and an empty third text.
            SchemeDate sd = buildSchemeDay(vacation.year,vacation.month,vacation.date,0xff40db25,vacation.festivalName,
                    vacation.status == 1 ? AppContextHolder.getContext().getString(R.string.home_calendar_festival_rest) :
                            AppContextHolder.getContext().getString(R.string.home_calendar_festival_fix_up),
                    "");
            map.put(sd.toString(), sd);
        }

        // For a key already in the result map, the festival name is added as one more scheme on
        // that mark; otherwise the entry becomes its own mark, with the name as its only non-empty
        // scheme.
        for (String key : shuJiuFestivals.keySet()) {
            FestivalEntry festivalEntry = shuJiuFestivals.get(key);
            SchemeDate day = buildSchemeDay(festivalEntry.year,festivalEntry.month,festivalEntry.day,0xff40db25,"","",festivalEntry.festivalName);
            if (map.containsKey(key)) {
                if (!TextUtils.isEmpty(festivalEntry.festivalName)) {
                    map.get(key).addScheme(0,festivalEntry.festivalName);
                }
            } else {
                map.put(key,day);
            }
        }

        // Runs after the shujiu loop, so on a key already filled by a shujiu entry, the sanfu name
        // is added to that mark rather than replacing it.
        for (String key : sanfuFestivals.keySet()) {
            FestivalEntry festivalEntry = sanfuFestivals.get(key);
            SchemeDate day = buildSchemeDay(festivalEntry.year,festivalEntry.month,festivalEntry.day,0xff40db25,"","",festivalEntry.festivalName);
            if (map.containsKey(key)) {
                if (!TextUtils.isEmpty(festivalEntry.festivalName)) {
                    map.get(key).addScheme(0,festivalEntry.festivalName);
                }
            } else {
                map.put(key,day);
            }
        }
        schemeDays.postValue(map);
    }

    /**
     * Reads the whole vacations table in one call inside the stream and emits it as a single list.
     */
    private static void fetchVacations(Emitter emitter) {
        List<Vacation> vacations = AppDatabaseProvider.getAppCommDB().vacationsDao().fetchAll();
        Log.i("requestHoliday2", "requestHoliday2: " + vacations.toString());
        emitter.emit(vacations,true);
    }

    /**
     * A type of 0 emits the repository's bundle; any other type emits a new empty CalendarBundle,
     * and msg is not used.
     */
    private void fetchCalendarBundle(Context context, Emitter emitter) {
        CalendarRepository.getInstance(context).requestCalendarBundle(new HolidayCallback<CalendarBundle>(){
            @Override
            public void onCallback(int type, String msg, CalendarBundle bundle) {
                if (type == 0) {
                    emitter.emit(bundle,true);
                } else {
                    emitter.emit(new CalendarBundle(),true);
                }
            }
        });
    }

    /**
     * Same contract as fetchCalendarBundle: failure yields a new empty CalendarInfo instead of an
     * error.
     */
    private void fetchCalendarInfo(Context context, Emitter emitter) {
        CalendarRepository.getInstance(context).requestCalendarInfo(new HolidayCallback<CalendarInfo>(){

            @Override
            public void onCallback(int type, String msg, CalendarInfo calendarInfo) {
                if (type == 0) {
                    emitter.emit(calendarInfo,true);
                } else {
                    emitter.emit(new CalendarInfo(),true);
                }
            }
        });
    }

    private static void logCalendarBundleLoadError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }

    /**
     * The texts are added as schemes in order, one, then two, then three only when it is not
     * empty. Holiday marks pass name, label and "", giving two schemes, while shujiu and sanfu
     * marks pass "", "" and the name, giving three.
     */
    private SchemeDate buildSchemeDay(int year,int month,int day,int color,String one,String two,String three) {
        SchemeDate schemeDay = new SchemeDate();
        schemeDay.setYear(year);
        schemeDay.setMonth(month);
        schemeDay.setDay(day);
        schemeDay.addScheme(0,one);
        schemeDay.addScheme(0,two);
        if (!TextUtils.isEmpty(three)) {
            schemeDay.addScheme(0,three);
        }
        return schemeDay;
    }

    public void idleLoop() {
        for (int cycle = 0; cycle < 60; cycle++) {
        }
    }

    public void shortIdleLoop() {
        for (int cycle = 0; cycle < 43; cycle++) {
        }
    }
}
