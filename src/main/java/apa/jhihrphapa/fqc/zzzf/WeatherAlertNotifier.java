/*
 * Keeps one shared instance that, after init, registers a ScreenBroadcastReceiver on the
 * application context and handles its callbacks. A refresh broadcast runs checkAndNotify through
 * the screen listener and then refreshWeather through the refresh listener. An unlock broadcast
 * calls AlertSender.refresh, at first after a 3 s delay, and also runs refreshWeather.
 * checkAndNotify reads the last send times of the today and tomorrow notifications from PrefStore
 * and picks at most one. It then lets ActionBase load a DailyAlertEntity and builds and posts the
 * notification through AlertSender.send, storing the new send time. release undoes init by
 * unregistering the receiver and dropping the context.
 */
package apa.jhihrphapa.fqc.zzzf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import app.base.framework.common.kit.stats.report.EventReporter;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.sdk.base.common.lib.util.MainThread;
import apa.sdk.core.network.http.client.SystemActions;
import app.ui.result.ActionBase;
import app.weather.core.location.LocationRepository;
import apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip.PrefStore;
import app.weather.core.util.permission.PermissionHelper;
import app.weather.core.api.model.forecast.bean.WeatherForecast;
import app.weather.core.home.HomeActivity;
import app.weather.core.air.quality.level.AqiLevel;
import app.weather.core.geo.CityLocation;
import app.weather.core.geo.GeoResult;

import app.ui2.StringDecoder;
import helper.AppBroadcasts;
import helper.NotificationSpec;
import helper.Logger;
import helper.DateUtils;
import helper.TimeProvider;
import helper.IntentUtils;
import helper.TextUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 告警通知管理器
 * 负责监听屏幕广播，并按时段发送天气通知
 */
public class WeatherAlertNotifier {

    private static final String PREF_THIRD_TIME = StringDecoder.decode("");
    /**
     * Keys under which the send times of the tomorrow and today notifications are stored as
     * millisecond strings. checkAndNotify parses them back with Long.parseLong.
     */
    private static final String PREF_TOMORROW_TIME = StringDecoder.decode("");
    private static final String PREF_TODAY_TIME = StringDecoder.decode("");
    /**
     * Both the today and the tomorrow builders set this same notification id.
     */
    private static final int NOTIFY_ID = 235522434;
    /**
     * Shared by both PendingIntents. Together with FLAG_UPDATE_CURRENT, a later notification
     * replaces the extras of an earlier matching PendingIntent instead of creating a new one.
     */
    private static final int NOTIFY_REQUEST_CODE = 124;
    private static final int SECOND_REQUEST_CODE = 123;
    /**
     * Set in init and cleared in release. The send methods and registerScreenReceiver use it, so
     * they need init to have run first.
     */
    private Context context;
    private ScreenBroadcastReceiver screenReceiver;
    private boolean enabled = false;

    /**
     * Returns true only when the stored time falls on a different calendar day from now and the
     * current hour is 16 or later. Examples: sent yesterday at 09:00 and now 17:30 gives true; now
     * 15:59 gives false; sent today at 08:00 gives false at any hour. Both calendars use the
     * default time zone.
     */
    private boolean isDifferentDayAfter16(long lastNotifyTimestamp) {
        Calendar lastNotifyCalendar = Calendar.getInstance();
        lastNotifyCalendar.setTime(DateUtils.toDate(lastNotifyTimestamp));

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(TimeProvider.INSTANCE.now()));

        // 先判断日期是否不同
        boolean isDifferentDay = lastNotifyCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || lastNotifyCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)
                || lastNotifyCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR);

        if (!isDifferentDay) {
            return false;
        }

        // 如果日期不同，再判断是否超过16点
        int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        // The bound is inclusive, so 16:00 already counts.
        return currentHour >= 16;
    }

    /**
     * Empty or null-like input gives "", a value with no space is returned whole, and otherwise
     * only the text before the first space is formatted into the pattern. A leading space matters:
     * " A" splits into ["", "A"], so an empty first part is formatted.
     */
    private String formatDistrict(String district) {
        if (TextUtil.isEmpty(district)) {
            return "";
        }

        String[] parts = district.split(" ");
        if (parts.length == 1) {
            return parts[0];
        }
        return MessageFormat.format(StringDecoder.decode(""), parts[0]);
    }

    /**
     * The levels good and satisfactory each get their own text, and every other level gets one
     * shared text. A null level makes the switch throw NullPointerException.
     */
    private String describeAqiLevel(AqiLevel aqiEnum) {
        switch (aqiEnum) {
            case good:
                return StringDecoder.decode("");
            case satisfactory:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    /**
     * Returns the one instance created when SingletonHolder is first loaded.
     */
    public static WeatherAlertNotifier getInstance() {
        return WeatherAlertNotifier.SingletonHolder.getInstance();
    }

    /**
     * Same day test as the 16 o'clock variants, but the hour must be strictly greater than 6, so
     * 06:59 gives false and 07:00 gives true.
     */
    private boolean isDifferentDayAfter6(long lastNotifyTimestamp) {
        Calendar lastNotifyCalendar = Calendar.getInstance();
        lastNotifyCalendar.setTime(DateUtils.toDate(lastNotifyTimestamp));

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(TimeProvider.INSTANCE.now()));

        // 先判断日期是否不同
        boolean isDifferentDay = lastNotifyCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || lastNotifyCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)
                || lastNotifyCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR);

        if (!isDifferentDay) {
            return false;
        }

        // 如果日期不同，再判断是否超过6点
        int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        return currentHour > 6;
    }

    /**
     * The complement in hours of isDifferentDayAfter16: a new day together with an hour from 0 to
     * 15 gives true, so 15:59 passes and 16:00 does not.
     */
    private boolean isDifferentDayBefore16(long lastNotifyTimestamp) {
        Calendar lastNotifyCalendar = Calendar.getInstance();
        lastNotifyCalendar.setTime(DateUtils.toDate(lastNotifyTimestamp));

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(TimeProvider.INSTANCE.now()));

        // 先判断日期是否不同
        boolean isDifferentDay = lastNotifyCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || lastNotifyCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)
                || lastNotifyCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR);

        if (!isDifferentDay) {
            return false;
        }

        // 如果日期不同，再判断是否没超过16点
        int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        return currentHour < 16;
    }

    /**
     * Locks on screenReceiver, which init assigns before adding the refresh listener that calls
     * this method, so the lock object is set by then.
     */
    private void refreshWeather() {
        synchronized (screenReceiver) {
            Logger.debug(StringDecoder.decode(""),StringDecoder.decode(""));
            try {

                // Locating proceeds only when both permissions are held. Otherwise only a warning
                // is logged.
                if (PermissionHelper.hasPermissions(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    // The stored location is read before locating so that the callback compares
                    // the new fix against the value from before this request.
                    CityLocation oldLocation = LocationRepository.Companion.getInstance().getLocation();
                    LocationRepository.Companion.getInstance().locate(geoResult -> updateLocation(oldLocation, geoResult), null, null);
                } else {
                    Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                }

            } catch (Exception e) {
                Logger.error(StringDecoder.decode(""), e);
            }
        }
    }

    /**
     * Saves and reports the new fix only when there was no stored location or its adcode differs.
     * An equal adcode only logs. The null check comes first, so getAdcode is never called on a
     * null old location.
     */
    private static void updateLocation(CityLocation oldLocation, GeoResult geoResult) {
        CityLocation newLocation = new CityLocation(geoResult);

        //重复位置不需要更新
        if (oldLocation == null || !oldLocation.getAdcode().equals(newLocation.getAdcode())) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            // Failures in saving or reporting are logged, and the method returns normally.
            try {
                LocationRepository.Companion.getInstance().saveLocation(newLocation);
                EventReporter.reportLocation(AppContextHolder.getContext(), newLocation);
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(""), e);
            }

        } else {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * Returns without sending when the entity has no location, or when today's daily item, its
     * cloud rate or its AQI is missing. No send time is stored in those cases, so the next check
     * still finds today due and tries again.
     */
    private void sendTodayNotification(AlertSender.DailyAlertEntity dailyAlertEntity) {

        CityLocation location = dailyAlertEntity.location;
        WeatherForecast forecast = dailyAlertEntity.forecast;

        if (location == null) {
            return;
        }
        NotificationSpec builder = new NotificationSpec();
        builder.setId(WeatherAlertNotifier.NOTIFY_ID);
        builder.setTitle(StringDecoder.decode(""));

        TimeProvider timeProvider = TimeProvider.INSTANCE;
        // Today's daily item is chosen by the current time from TimeProvider.
        WeatherForecast.BeanDaily.BeanItem toDayDaily = forecast.getToDayDaily(timeProvider.now());
        if (toDayDaily == null || toDayDaily.getCloudrate() == null || toDayDaily.getAqi() == null) {
            return;
        }
        // Placeholders 0 to 5 receive, in this order: district, cloud description, minimum and
        // maximum temperature, AQI description and the AQI level text.
        String content = MessageFormat.format(StringDecoder.decode(""), location.getDistrict(), toDayDaily.getCloudrate().getDesc(), toDayDaily.getTemperatureMin(), toDayDaily.getTemperatureMax(), toDayDaily.getAqi().getDesc(), describeAqiLevel(toDayDaily.getAqiEnum()));
        // Tapping the notification opens HomeActivity with one string extra.
        Intent intent = IntentUtils.prepare(new Intent(context, HomeActivity.class));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtras(bundle);
        // FLAG_IMMUTABLE prevents whoever receives this PendingIntent from changing the wrapped
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                NOTIFY_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        builder.setContent(content);
        builder.setContentIntent(pendingIntent);
        AlertSender.send(builder);
        // Storing the time now makes isDifferentDayBefore16 return false for the rest of this day.
        PrefStore.putString(PREF_TODAY_TIME, String.valueOf(timeProvider.now()));
        EventReporter.report(610131, StringDecoder.decode(""));
    }

    /**
     * Needs both today's and tomorrow's items. Tomorrow's item is looked up at now plus 86,400,000
     * ms, and the L suffix keeps that product a long. Today's item is only used for its maximum
     * temperature, so only tomorrow's cloud rate and AQI are null-checked.
     */
    private void sendTomorrowNotification(AlertSender.DailyAlertEntity dailyAlertEntity) {

        CityLocation location = dailyAlertEntity.location;
        WeatherForecast forecast = dailyAlertEntity.forecast;

        if (location == null) {
            return;
        }
        NotificationSpec builder = new NotificationSpec();
        builder.setId(WeatherAlertNotifier.NOTIFY_ID);
        builder.setTitle(StringDecoder.decode(""));


        TimeProvider timeProvider = TimeProvider.INSTANCE;
        WeatherForecast.BeanDaily.BeanItem toDayDaily = forecast.getToDayDaily(timeProvider.now());
        WeatherForecast.BeanDaily.BeanItem tomorrowDaily = forecast.getToDayDaily(timeProvider.now() + 24 * 60 * 60 * 1000L);
        if (toDayDaily == null || tomorrowDaily == null || tomorrowDaily.getCloudrate() == null || tomorrowDaily.getAqi() == null) {
            return;
        }
        // Compares daily maxima. With today's max at 20 and tomorrow's at 25, dTemp is 5 and the
        // first pattern gets 5. With tomorrow at 17, dTemp is -3 and the second pattern gets 3.
        // Equal maxima use the five-argument pattern, which has no difference phrase.
        int dTemp = tomorrowDaily.getTemperatureMax() - toDayDaily.getTemperatureMax();
        String content;
        if (dTemp > 0) {
            content = MessageFormat.format(
                    StringDecoder.decode(""),
                    location.getDistrict(),
                    tomorrowDaily.getCloudrate().getDesc(),
                    tomorrowDaily.getTemperatureMin(),
                    tomorrowDaily.getTemperatureMax(),
                    tomorrowDaily.getAqi().getDesc(),
                    MessageFormat.format(StringDecoder.decode(""), Math.abs(dTemp)));
        } else if (dTemp < 0) {
            content = MessageFormat.format(
                    StringDecoder.decode(""),
                    location.getDistrict(),
                    tomorrowDaily.getCloudrate().getDesc(),
                    tomorrowDaily.getTemperatureMin(),
                    tomorrowDaily.getTemperatureMax(),
                    tomorrowDaily.getAqi().getDesc(),
                    MessageFormat.format(StringDecoder.decode(""), Math.abs(dTemp)));
        } else {
            content = MessageFormat.format(StringDecoder.decode(""), location.getDistrict(), tomorrowDaily.getCloudrate().getDesc(), tomorrowDaily.getTemperatureMin(), tomorrowDaily.getTemperatureMax(), tomorrowDaily.getAqi().getDesc());
        }
        Intent intent = IntentUtils.prepare(new Intent(context, HomeActivity.class));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                NOTIFY_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        builder.setContent(content);
        builder.setContentIntent(pendingIntent);
        AlertSender.send(builder);
        // Storing this time stops isDifferentDayAfter16 from returning true again until the next
        // day.
        PrefStore.putString(PREF_TOMORROW_TIME, String.valueOf(timeProvider.now()));
        EventReporter.report(610131, StringDecoder.decode(""));
    }

    /**
     * Sends at most one notification per call, and today's takes priority. Example: at 09:00, with
     * today's last sent yesterday, today's is sent. At 18:00, today's is not due, so tomorrow's is
     * sent if it was last sent on an earlier day. Long.parseLong throws NumberFormatException if
     * the stored or default text is not a decimal long.
     */
    private void checkAndNotify() {
        String todayLastSend = PrefStore.getString(PREF_TODAY_TIME, StringDecoder.decode(""));
        long todayTimestamp = Long.parseLong(todayLastSend);
        String tomorrowLastSend = PrefStore.getString(PREF_TOMORROW_TIME, StringDecoder.decode(""));
        long tomorrowTimestamp = Long.parseLong(tomorrowLastSend);
        boolean todayNeedNotify = isDifferentDayBefore16(todayTimestamp);

        if (todayNeedNotify) {

            AlertSender.DailyAlertEntity dailyAlertEntity = new AlertSender.DailyAlertEntity();
            // The send method reads location and forecast from this same entity instance when the
            // action's onDone fires.
            ActionBase.with(dailyAlertEntity).onDone(() -> sendTodayNotification(dailyAlertEntity)).start();


        } else {

            // Tomorrow's check runs only when today's was not due in this call.
            boolean tomorrowNeedNotify = isDifferentDayAfter16(tomorrowTimestamp);

            if (tomorrowNeedNotify) {

                AlertSender.DailyAlertEntity dailyAlertEntity = new AlertSender.DailyAlertEntity();
                ActionBase.with(dailyAlertEntity).onDone(() -> sendTomorrowNotification(dailyAlertEntity)).start();

            }
        }

    }

    /**
     * Registers three decoded actions, together with screen-off, user-present and the app refresh
     * action.
     */
    private void registerScreenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));

        intentFilter.addAction(SystemActions.SCREEN_OFF);
        intentFilter.addAction(SystemActions.USER_PRESENT);

        try {
            // Any Throwable here only prints a stack trace, and registration goes on without the
            // refresh action.
            intentFilter.addAction(AppBroadcasts.Actions.REFRESH);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Logger.debug(StringDecoder.decode(""),StringDecoder.decode(""));
        // From API 26 the flags overload is used with RECEIVER_NOT_EXPORTED, so the receiver is
        // not exported to other apps. Older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(screenReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(screenReceiver, intentFilter);
        }
    }

    /**
     * Unregistering must come before clearing context, because unregisterScreenReceiver does
     * nothing once context is null. A second release is therefore a no-op.
     */
    public void release() {
        unregisterScreenReceiver();
        this.context = null;
    }

    /**
     * Listeners are attached after registration. A broadcast that arrives in between finds them
     * null, and onReceive skips them.
     */
    public void init(Application application) {
        this.context = application;
        this.screenReceiver = new ScreenBroadcastReceiver();
        registerScreenReceiver();

        // Forwards screen-on to checkAndNotify through onScreenOn. Screen-off does nothing here.
        this.screenReceiver.setScreenListener(new WeatherAlertNotifier.ScreenListener() {
            @Override
            public void onScreenOn() {
                WeatherAlertNotifier.this.onScreenOn();
            }

            @Override
            public void onScreenOff() {

            }
        });

        // Each refresh-listener call runs refreshWeather.
        this.screenReceiver.addRefreshListener(this::refreshWeather);
    }

    /**
     * 检查并发送通知
     */
    public void onScreenOn() {
        checkAndNotify();
    }

    /**
     * 注销屏幕广播接收器
     */
    public void unregisterScreenReceiver() {
        // Both checks are needed: context is null before init and after release, and
        // screenReceiver is null before init.
        if (context != null && screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
        }
    }

    /**
     * Calls getSimpleTagAlt, which in turn calls getSimpleTagBase, discards both results, and
     * returns the doubled simple class name.
     */
    public String getSimpleTag() {
        getSimpleTagAlt();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleTagAlt() {
        getSimpleTagBase();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleTagBase() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Empty 25-step loop with no effect beyond elapsed time.
     */
    public void idleLoop25() {
        for (int i = 0; i < 25; i++) {
        }
    }

    /**
     * Empty 85-step loop with no effect beyond elapsed time.
     */
    public void idleLoop85() {
        for (int i = 0; i < 85; i++) {
        }
    }

    // 屏幕状态监听器
    public interface ScreenListener {
        /**
         * Called when a refresh broadcast arrives, not on the system screen-on action.
         */
        void onScreenOn();

        /**
         * 屏幕熄灭
         */
        void onScreenOff();
    }

    // 刷新监听器
    public interface RefreshListener {
        /**
         * 刷新
         */
        void onRefresh();
    }

    // 解锁监听接口
    public interface UnlockListener {
        /**
         * Called on every user-present broadcast, before the refresh listeners.
         */
        void onUnlock();
    }

    // 单例模式
    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded. JVM class initialization makes that
         * happen once, even under concurrent first calls.
         */
        private static WeatherAlertNotifier INSTANCE = new WeatherAlertNotifier();

        public static WeatherAlertNotifier getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Turns broadcasts into listener calls and decides when AlertSender.refresh runs after an
     * unlock. Only the first unlock is delayed by 3 s, because only resetDelay changes
     * screenOnSettled and it never sets it back to true.
     */
    public static class ScreenBroadcastReceiver extends BroadcastReceiver {
        // 解锁后是否先延时再重置的标志位
        private boolean screenOnSettled = true;

        // 延时任务已安排的标志位
        private boolean delayScheduled = false;

        /**
         * Holds a single listener; setScreenListener replaces any previous one.
         */
        private ScreenListener screenListener;
        /**
         * Both lists are created on the first add. Null means no listeners, and calls follow the
         * order of adding.
         */
        private List<UnlockListener> unlockListeners;
        private List<RefreshListener> refreshListeners;
        /**
         * Overwritten by every broadcast. It holds only the most recent action.
         */
        private String lastAction = null;

        /**
         * Runs 3 s after the first unlock. It refreshes, then marks the unlock state as settled so
         * that later unlocks refresh at once, and clears the scheduling flag.
         */
        private void resetDelay() {
            AlertSender.refresh();
            screenOnSettled = false;
            delayScheduled = false;

        }

        /**
         * 添加刷新监听器
         */
        public void addRefreshListener(RefreshListener listener) {
            if (refreshListeners == null) {
                refreshListeners = new ArrayList<>();
            }
            refreshListeners.add(listener);
        }

        /**
         * 添加解锁监听器
         */
        public void addUnlockListener(UnlockListener listener) {
            if (unlockListeners == null) {
                unlockListeners = new ArrayList<>();
            }
            unlockListeners.add(listener);
        }

        /**
         * 设置屏幕状态监听
         */
        public void setScreenListener(ScreenListener listener) {
            screenListener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction may be null. Each comparison below calls equals on the constant, so a null
            // action matches no branch.
            lastAction = intent.getAction();
            Logger.debug(StringDecoder.decode(""), lastAction);

            // The screen listener runs before the refresh listeners, so checkAndNotify starts
            // before refreshWeather.
            if (AppBroadcasts.Actions.REFRESH.equals(lastAction)) {
                if (screenListener != null) {
                    screenListener.onScreenOn();
                }
                if (refreshListeners != null) {
                    for (RefreshListener refreshListener : refreshListeners) {
                        refreshListener.onRefresh();
                    }
                }
            } else if (StringDecoder.decode("").equals(lastAction) || StringDecoder.decode("").equals(lastAction)) {

            }
            // 通知屏幕灭屏行为
            else if (SystemActions.SCREEN_OFF.equals(lastAction)) {
                // Screen-off only reaches the screen listener and triggers no refresh.
                if (screenListener != null) {
                    screenListener.onScreenOff();
                }
            } else if (SystemActions.USER_PRESENT.equals(lastAction)) {
                // Trace: the first unlock schedules resetDelay. A second unlock within the 3 s
                // neither schedules nor refreshes. After resetDelay runs, every unlock calls
                // AlertSender.refresh directly.
                if (this.screenOnSettled) {
                    if (!delayScheduled) {
                        delayScheduled = true;
                        // 延时3s后刷新并重置标志位
                        MainThread.postDelayed(this::resetDelay, 3000);
                    }
                } else {
                    AlertSender.refresh();
                }

                // Unlock and refresh listeners run on every user-present broadcast, whichever
                // refresh branch was taken above.
                if (unlockListeners != null) {
                    for (UnlockListener unlockListener : unlockListeners) {
                        unlockListener.onUnlock();
                    }
                }

                if (refreshListeners != null) {
                    for (RefreshListener refreshListener : refreshListeners) {
                        refreshListener.onRefresh();
                    }
                }

            }
        }
    }
}
