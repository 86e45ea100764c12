package apa.jhihrphapa.fqc.zzzf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.androidweather.projects.almighty.R;

import java.io.IOException;

import app.client.core.model.remote.response.bean.BaseResponse;
import app.sdk.base.common.lib.data.ApiRequest;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui.result.ActionBase;
import app.ui.result.ActionWrapper;
import app.weather.core.api.model.forecast.bean.WeatherForecast;
import app.weather.core.geo.CityLocation;
import app.weather.core.location.LocationRepository;
import helper.Logger;
import helper.NotificationSpec;
import okhttp3.OkHttpClient;
import shared.HttpSetup;
import shared.RequestCall;

/**
 * The weather alert's sender; the app's start sets it going. It loads what a daily alert needs (the saved location
 * and its forecast) and posts the alert's notification.
 */
public final class AlertSender {
    private static final String TAG = "AlertSender";
    private static final String CHANNEL_ID = "weather_alert";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AlertSender() {
    }

    public static void init() {
        WeatherAlertNotifier.getInstance().init((Application) AppContextHolder.getContext());
    }

    /** Checks again whether a daily alert is due. */
    public static void refresh() {
        WeatherAlertNotifier.getInstance().onScreenOn();
    }

    /** Posts the notification. */
    public static void send(NotificationSpec spec) {
        Context context = AppContextHolder.getContext();
        new StepChain(new ManagerTarget((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)),
                new ChannelTarget(CHANNEL_ID), new ContextTarget(context), new NotificationTarget(spec)).run();
    }

    public static void sendAll(ManagerTarget manager, ChannelTarget channel, ContextTarget context, NotificationTarget notification) {
        if (Build.VERSION.SDK_INT >= 26 && manager.manager.getNotificationChannel(channel.id) == null) {
            manager.manager.createNotificationChannel(new NotificationChannel(channel.id,
                    context.context.getString(R.string.weather_alert_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationSpec spec = notification.spec;
        manager.manager.notify(spec.getId(), new NotificationCompat.Builder(context.context, channel.id)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(spec.getTitle())
                .setContentText(spec.getContent())
                .setContentIntent(spec.getContentIntent())
                .setAutoCancel(true)
                .build());
    }

    /** The forecast of the stage's location has arrived: it goes into the stage's alert. */
    public static void onForecastReady(AlertStage stage, AlertMode mode, AlertLevel level, CityLocation location, WeatherForecast forecast) {
        stage.entity.location = location;
        stage.entity.forecast = forecast;
        new DailyAlertTask(stage.entity, stage, mode, level).run();
    }

    /** The alert holds what could be loaded: the stage ends. */
    public static void onDailyAlertReady(DailyAlertEntity entity, AlertStage stage, AlertMode mode, AlertLevel level) {
        Logger.debug(TAG, level + " alert loaded by " + mode + ", location " + (entity.location != null) + ", forecast " + (entity.forecast != null));
        stage.done();
    }

    /** What a daily alert shows, filled in by the action its provider makes. */
    public static class DailyAlertEntity implements ActionWrapper.ActionProvider {
        public CityLocation location;
        public WeatherForecast forecast;

        @Override
        public ActionBase create() {
            return new AlertStage(this, AlertMode.FORECAST, AlertLevel.DAILY);
        }
    }

    /** Loads an alert: the saved location (none: the alert stays empty), then its forecast from the app's server. */
    public static final class AlertStage extends ActionBase {
        private final DailyAlertEntity entity;
        private final AlertMode mode;
        private final AlertLevel level;

        AlertStage(DailyAlertEntity entity, AlertMode mode, AlertLevel level) {
            this.entity = entity;
            this.mode = mode;
            this.level = level;
        }

        @Override
        public void call() {
            value = entity;
            CityLocation location = LocationRepository.Companion.getInstance().getLocation();
            if (location == null) {
                new DailyAlertTask(entity, this, mode, level).run();
                return;
            }
            RequestCall request = new RequestCall(CLIENT, new HttpSetup().getBaseUrl() + mode.path + location.getAdcode());
            new ApiRequest<WeatherForecast>(request, WeatherForecast.class).setListener((call, answer) -> {
                BaseResponse<?> response = (BaseResponse<?>) answer;
                if (response.isSucceed()) {
                    new AlertTask(this, mode, level, location, (WeatherForecast) response.getData()).run();
                } else {
                    fail(new IOException(response.getMsg()));
                }
            }).execute();
        }

        private void done() {
            proceed();
        }
    }

    /** What the stage asks the server for: the forecast of a place by its code. */
    public enum AlertMode {
        FORECAST("weather/forecast?adcode=");

        private final String path;

        AlertMode(String path) {
            this.path = path;
        }
    }

    /** The kind of alert the data is for. */
    public enum AlertLevel {
        DAILY
    }

    /** Where a notification goes. */
    public static final class ManagerTarget {
        private final NotificationManager manager;

        ManagerTarget(NotificationManager manager) {
            this.manager = manager;
        }
    }

    /** The channel it goes on. */
    public static final class ChannelTarget {
        private final String id;

        ChannelTarget(String id) {
            this.id = id;
        }
    }

    /** The context it is built in. */
    public static final class ContextTarget {
        private final Context context;

        ContextTarget(Context context) {
            this.context = context;
        }
    }

    /** The notification itself. */
    public static final class NotificationTarget {
        private final NotificationSpec spec;

        NotificationTarget(NotificationSpec spec) {
            this.spec = spec;
        }
    }
}
