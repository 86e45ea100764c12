/*
 * Gives almanac screens their data as LiveData streams: day details, holiday info, lunar labels
 * for one or many dates, a three-item string list, and a banner ad view. Each public load method
 * wraps a blocking lookup in an RxSchedulerUtil or RxJava Observable source and registers the
 * subscription through addDisposable. Results are published with postValue, which may be called
 * from any thread. Screens must observe the matching getter, because every load method returns
 * nothing. Failures are printed by the static log helpers and nothing is posted for them.
 */
package almanac.ad.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.almanac.util.AlmanacApi;
import almanac.banner.BannerAdManager;
import app.base.mvvm.viewmodel.BaseViewModel;
import almanac.holiday.HolidayInfo;
import app.almanac.entity.AlmanacDetail;
import almanac.res.R;

import com.calendar.CommData.DateInfo;

import app.ui2.DayInfo;
import app.ui2.AlmanacModel;
import app.ui2.DensityUtils;
import app.ui2.Emitter;
import app.ui2.SolarDate;
import app.ui2.HolidayCallback;
import app.ui2.HolidayManager;
import app.ui2.OnSubscribe;
import app.ui2.RxSchedulerUtil;
import app.ui2.ScreenUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlmanacViewModel extends BaseViewModel<AlmanacModel> {
    /**
     * Each field is created once in the constructor and only replaced in value, so observers may
     * subscribe before any load call.
     */
    private MutableLiveData<AlmanacDetail> detailLiveData;
    private MutableLiveData<HolidayInfo> infoLiveData;
    private MutableLiveData<List<DayInfo>> listLiveData;
    private MutableLiveData<List<String>> stringsLiveData;
    private MutableLiveData<DayInfo> dayLiveData;
    private MutableLiveData<View> viewLiveData;

    public AlmanacViewModel(@NonNull Application application) {
        super(application);
        setModel(new AlmanacModel());
        detailLiveData = new MutableLiveData<>();
        infoLiveData = new MutableLiveData<>();
        listLiveData = new MutableLiveData<>();
        stringsLiveData = new MutableLiveData<>();
        dayLiveData = new MutableLiveData<>();
        viewLiveData = new MutableLiveData<>();
    }

    /**
     * The width passed on is the screen width in dp minus 30; if px2dp turns a 1080-pixel screen
     * into 360, the banner gets 330. The loaded view is delivered later through viewLiveData, not
     * through this emitter.
     */
    private void loadBannerAd(Activity activity, ObservableEmitter<Object> emitter) throws Throwable {
        BannerAdManager.loadBanner(activity,"503002", DensityUtils.px2dp(activity, ScreenUtils.getScreenWidth(activity)) - 30,0.0F, viewLiveData);
        // The stream completes straight after the request is handed off, so the subscriber in
        // loadViewAd sees no items.
        emitter.onComplete();
    }

    private void postDetail(AlmanacDetail detail) throws Throwable {
        detailLiveData.postValue(detail);
    }

    /**
     * Bridges the callback-based holiday request into the RxSchedulerUtil emitter.
     */
    private void fetchInfo(Context context, Emitter<HolidayInfo> emitter) {
        HolidayManager.getInstance(context).requestHolidayInfo(new HolidayCallback<HolidayInfo>() {
            @Override
            public void onCallback(int code, String msg, HolidayInfo result) {
                // A code of 0 means success and passes the fetched result on.
                if (code == 0) {
                    emitter.emit(result, true);
                } else {
                    // Any other code still emits a fresh empty HolidayInfo, so infoLiveData
                    // receives a value instead of the stream failing.
                    emitter.emit(new HolidayInfo(), true);
                }
            }
        });
    }

    private void postInfo(HolidayInfo result) throws Throwable {
        infoLiveData.postValue(result);
    }

    private void postDay(DayInfo info) throws Throwable {
        dayLiveData.postValue(info);
    }

    private void postList(List<DayInfo> info) throws Throwable {
        listLiveData.postValue(info);
    }

    private void postStrings(List<String> info) throws Throwable {
        stringsLiveData.postValue(info);
    }

    private static void logDayListError(Throwable e) throws Throwable {
        e.printStackTrace();
    }

    private static void logDayError(Throwable e) throws Throwable {
        e.printStackTrace();
    }

    private static void logDetailError(Throwable e) throws Throwable {
        e.printStackTrace();
    }

    private static void logFetchError(Throwable e) throws Throwable {
        e.printStackTrace();
    }

    private static void logPostError(Throwable e) throws Throwable {
        e.printStackTrace();
    }

    private static void logListError(Throwable e) throws Throwable {
        e.printStackTrace();
    }




    /**
     * An error is printed once by doOnError in logFetchError and again by logPostError in the
     * subscriber.
     */
    public void loadInfo(final Context context) {
        addDisposable(RxSchedulerUtil
                .create((OnSubscribe<HolidayInfo>) emitter -> fetchInfo(context, emitter))
                .compose(RxSchedulerUtil.ioToMain())
                .doOnError(throwable -> logFetchError(throwable))
                .subscribe(result -> postInfo(result), throwable -> logPostError(throwable)));
    }

    /**
     * Builds one DayInfo for a single date from the almanac lookup and posts it to dayLiveData.
     */
    public void loadDayLabel(int year, int month, int day) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<DayInfo>() {
            @Override
            public void subscribe(Emitter<DayInfo> emitter) {
                AlmanacDetail detail = AlmanacApi.getAlmancDayDetail(false, new DateInfo(year, month, day));
                DayInfo dayInfo = new DayInfo();
                // The lunar label is the app string resource formatted with the lunar month and
                // day from the lookup.
                dayInfo.setLunarDate(getApplication().getString(R.string.almanac_lunar_month_day, detail.chinaMonth, detail.chinaDay));
                dayInfo.setSolarTerms(detail.solarTerms);
                emitter.emit(dayInfo, true);
            }
        }).compose(RxSchedulerUtil.ioToMain()).subscribe(info -> postDay(info), throwable -> logDayError(throwable)));
    }

    /**
     * Both subscription and observation use the io scheduler, and the result and error consumers
     * are no-ops; the ad view reaches observers only through viewLiveData.
     */
    public void loadViewAd(Activity activity){
        addDisposable(Observable.create(emitter -> loadBannerAd(activity,emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> ignoreResult(result), throwable -> ignoreError(throwable)));
    }


    /**
     * Posts a list whose meaning rests on position: index 0 is the flag as text, index 1 the lunar
     * label, index 2 the solar term.
     */
    public void loadDayStrings(SolarDate date, boolean flag) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<List<String>>() {
            @Override
            public void subscribe(Emitter<List<String>> emitter) {
                List<String> list = new ArrayList<>();
                AlmanacDetail detail = AlmanacApi.getAlmancDayDetail(false, new DateInfo(date.getYear(), date.getMonth(), date.getDay()));
                // The flag is stored as the text "true" or "false", so readers must parse index 0
                // rather than test an object.
                list.add("" + flag);
                list.add(getApplication().getString(R.string.almanac_lunar_month_day, detail.chinaMonth, detail.chinaDay));
                list.add(detail.solarTerms);
                emitter.emit(list, true);
            }
        }).compose(RxSchedulerUtil.ioToMain()).subscribe(info -> postStrings(info), throwable -> logListError(throwable)));
    }

    public MutableLiveData<DayInfo> getDayLiveData() {
        return dayLiveData;
    }

    /**
     * Posts the raw AlmanacDetail for one date without the label formatting used by the other
     * loaders.
     */
    public void loadDetail(int year, int month, int day) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<AlmanacDetail>() {
            @Override
            public void subscribe(Emitter<AlmanacDetail> emitter) {
                emitter.emit(AlmanacApi.getAlmancDayDetail(false, new DateInfo(year, month, day)), true);
            }
        }).compose(RxSchedulerUtil.ioToMain()).subscribe(detail -> postDetail(detail), throwable -> logDetailError(throwable)));
    }

    /**
     * Produces one DayInfo per SolarDate in the same order as the input, so index i of the posted
     * list matches date i; an empty input posts an empty list.
     */
    public void loadDayList(final List<SolarDate> list) {
        addDisposable(RxSchedulerUtil.create(new OnSubscribe<List<DayInfo>>() {
            @Override
            public void subscribe(Emitter<List<DayInfo>> emitter) {
                List<DayInfo> dayInfos = new ArrayList<>();
                // Every date runs its own almanac lookup, so the work grows with the size of the
                // list.
                for (SolarDate date : list) {
                    DayInfo dayInfo = new DayInfo();
                    AlmanacDetail detail = AlmanacApi.getAlmancDayDetail(false, new DateInfo(date.getYear(), date.getMonth(), date.getDay()));
                    dayInfo.setLunarDate(getApplication().getString(R.string.almanac_lunar_month_day, detail.chinaMonth, detail.chinaDay));
                    dayInfo.setSolarTerms(detail.solarTerms);
                    dayInfos.add(dayInfo);
                }
                emitter.emit(dayInfos, true);
            }
        }).compose(RxSchedulerUtil.ioToMain()).subscribe(info -> postList(info), throwable -> logDayListError(throwable)));
    }

    public MutableLiveData<View> getViewLiveData() {
        return viewLiveData;
    }

    public MutableLiveData<List<DayInfo>> getListLiveData() {
        return listLiveData;
    }


    public MutableLiveData<AlmanacDetail> getDetailLiveData() {
        return detailLiveData;
    }


    public MutableLiveData<HolidayInfo> getInfoLiveData() {
        return infoLiveData;
    }


    public MutableLiveData<List<String>> getStringsLiveData() {
        return stringsLiveData;
    }



    /**
     * Calls getLabelName and ignores its result, then returns the simple class name twice over,
     * such as AlmanacViewModelAlmanacViewModel; an empty simple name is returned as is.
     */
    public String getKindName() {
        this.getLabelName();

        String finalKindName = this.getClass().getSimpleName();
        if (finalKindName.isEmpty()) return finalKindName;
        finalKindName = finalKindName + finalKindName;
        return finalKindName;
    }

    public String getTagName() {
        this.getKindName();

        String finalTagName = this.getClass().getSimpleName();
        if (finalTagName.isEmpty()) return finalTagName;
        finalTagName = finalTagName + finalTagName;
        return finalTagName;
    }

    /**
     * Has no further call and forms the end of the getDisplayName, getTagName, getKindName,
     * getLabelName call chain.
     */
    public String getLabelName() {

        String finalLabelName = this.getClass().getSimpleName();
        if (finalLabelName.isEmpty()) return finalLabelName;
        finalLabelName = finalLabelName + finalLabelName;
        return finalLabelName;
    }

    public String getDisplayName() {
        this.getTagName();

        String finalDisplayName = this.getClass().getSimpleName();
        if (finalDisplayName.isEmpty()) return finalDisplayName;
        finalDisplayName = finalDisplayName + finalDisplayName;
        return finalDisplayName;
    }



    /**
     * Consumers for loadViewAd that drop both items and errors.
     */
    private static void ignoreError(Throwable e) throws Throwable{

    }

    private static void ignoreResult(Object o) throws Throwable{

    }

    /**
     * Runs an empty loop 21 times with no other effect; pauseLong does the same 87 times.
     */
    public void pauseShort() {
        for (int i=0;i<21;i++){

        }
    }

    public void pauseLong() {
        for (int i=0;i<87;i++){

        }
    }

    /**
     * Left empty because each screen starts its own loading through the public load methods.
     */
    @Override
    public void initData() {

    }
}
