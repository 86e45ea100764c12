/*
 * Holds the data for one entry of the daily forecast view: a timestamp plus either a Skycon for
 * weather items or some other DayItemType. getDateText formats the time with dayFormat. When that
 * text parses to 1, it switches to a MessageFormat pattern filled with the timeFormat text.
 * setBounds records the drawing area in one reused RectF, and the tag lets callers attach any
 * object.
 */
package app.weather.core.ui.forecast.daily.view;

import android.graphics.RectF;

import app.ui2.StringDecoder;
import apa.jhihrphapa.fqc.szciv.ijm.LogUtils;
import util.TimeUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DayWeatherItem {
    /**
     * Shared by all items. SimpleDateFormat keeps mutable state while formatting, so getDateText
     * should be called from one thread at a time.
     */
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat(
            StringDecoder.decode(""));
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
            StringDecoder.decode(""));

    private Skycon skycon;
    private DayItemType type;
    private long time;
    private RectF bounds;
    private Object tag;

    /**
     * Fixes type to WEATHER, so isWeather returns true and getSkycon returns the given value.
     */
    public DayWeatherItem(long time, Skycon skycon) {
        this.time = time;
        this.skycon = skycon;
        type = DayItemType.WEATHER;
    }

    /**
     * skycon stays null here. Passing DayItemType.WEATHER would still make isWeather true, so a
     * true isWeather does not guarantee a non-null skycon.
     */
    public DayWeatherItem(long time, DayItemType type) {
        this.time = time;
        this.type = type;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getDateText() {
        // If dayText is not a number, parseInt throws, the error is logged, and dayText is
        // returned unchanged. Any text that parses to 1 takes the other branch, for example "1" or
        // "01".
        String dayText = TimeUtils.format(time, dayFormat);
        try {
            // a value of 1 is shown with the second format instead
            if (Integer.parseInt(dayText) == 1) {
                return MessageFormat.format(StringDecoder.decode(""), TimeUtils.format(this.time, timeFormat));
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return dayText;
    }

    /**
     * Returns null until setBounds has run at least once.
     */
    public RectF getBounds() {
        return bounds;
    }

    public Skycon getSkycon() {
        return skycon;
    }

    public Object getTag() {
        return tag;
    }

    public int getDayOfWeek() {
        return TimeUtils.getCalendarField(this.time, Calendar.DAY_OF_WEEK);
    }

    public long getTime() {
        return time;
    }

    public DayItemType getType() {
        return type;
    }

    public boolean isWeather() {
        return this.type == DayItemType.WEATHER;
    }

    /**
     * The first call allocates the RectF, and later calls overwrite it in place. A RectF obtained
     * earlier from getBounds therefore changes along with the item.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        if (this.bounds == null) this.bounds = new RectF(left, top, right, bottom);
        else this.bounds.set(left, top, right, bottom);
    }

    /**
     * labelOne, labelTwo and labelFour all end in labelThree and return the same doubled name, for
     * example "DayWeatherItemDayWeatherItem".
     */
    public String labelOne() {
        labelFour();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String labelTwo() {
        labelThree();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String labelThree() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String labelFour() {
        labelThree();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public void pulseLong() {
        for (int i = 0; i < 73; i++) {}
    }

    public void pulseShort() {
        for (int i = 0; i < 57; i++) {}
    }
}
