/*
 * Holds one stage, mode, level, location and forecast, set once in the constructor, and when run
 * as a RunnableObserver passes all five unchanged to AlertSender.onForecastReady. None of the
 * other methods reads these fields: the tag methods build strings from the class name, and the
 * pause methods run empty counted loops.
 */
package apa.jhihrphapa.fqc.zzzf;

import app.weather.core.api.model.forecast.bean.WeatherForecast;
import app.weather.core.geo.CityLocation;

import app.ui2.RunnableObserver;

/**
 * 回调任务
 * 把保存的参数转交给 AlertSender.onForecastReady 处理
 */
public final class AlertTask implements RunnableObserver {
    public final AlertSender.AlertStage alertStage;
    public final AlertSender.AlertMode alertMode;
    public final AlertSender.AlertLevel alertLevel;
    // 位置信息
    public final CityLocation alertLocation;
    // 天气预报数据
    public final WeatherForecast alertForecast;

    /**
     * Runs an empty 45-step loop and then pauseTiny's 13-step loop, so the only effect is elapsed
     * time.
     */
    public void pauseLong() {
        for (int i = 0; i < 45; i++) {
        }
        pauseTiny();
    }

    /**
     * The result of getTagThree is discarded. The return value is the simple class name written
     * twice, so "AlertTask" gives "AlertTaskAlertTask". An empty name is returned as it is.
     */
    public String getTagOne() {
        getTagThree();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getTagTwo() {
        getTagThree();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getTagThree() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Calls getTagOne, which in turn calls getTagThree, and discards both results before returning
     * the doubled class name.
     */
    public String getTagFour() {
        getTagOne();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * References are stored as given, with no null checks, so any null reaches onForecastReady
     * when run executes.
     */
    public AlertTask(AlertSender.AlertStage alertStage, AlertSender.AlertMode alertMode, AlertSender.AlertLevel alertLevel, CityLocation alertLocation, WeatherForecast alertForecast) {
        this.alertStage = alertStage;
        this.alertMode = alertMode;
        this.alertLevel = alertLevel;
        this.alertLocation = alertLocation;
        this.alertForecast = alertForecast;
    }

    @Override
    public final void run() {
        // Arguments are passed in the same order the constructor received them.
        AlertSender.onForecastReady(this.alertStage, this.alertMode, this.alertLevel, this.alertLocation, this.alertForecast);
    }

    public void pauseMedium() {
        for (int i = 0; i < 29; i++) {
        }
    }

    public void pauseShort() {
        for (int i = 0; i < 19; i++) {
        }
    }

    public void pauseTiny() {
        for (int i = 0; i < 13; i++) {
        }
    }
}
