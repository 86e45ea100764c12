/*
 * Renders forecast views under Robolectric's native graphics and checks real pixels and date
 * fields. The draw helper feeds a temperature chart two days of data, lays it out at 320 by 200
 * and draws it into a bitmap. The has helper then scans that bitmap for an exact color. The chart
 * is expected to paint its points in two marker colors only when the first day is today. The cloud
 * strip is drawn into its own bitmap, and a day cell is checked for its weekday and sky icon.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.weather.core.ui.forecast.daily.view.DayWeatherItem;
import app.weather.core.ui.forecast.daily.view.Skycon;

import com.androidweather.projects.almighty.R;

import lib.ChartData;
import lib.DailyForecastItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForecastViewsTest {
    /**
     * ARGB values the chart is expected to paint today's high and low points with. Matching is
     * exact, so only a pixel of exactly this value counts, not a blend at an edge.
     */
    private static final int TODAY_MAX = 0xFFFF7A2F;
    private static final int TODAY_MIN = 0xFF2F8BFF;

    /**
     * Builds one day with its time in epoch milliseconds and its high and low temperatures.
     */
    private static DailyForecastItem day(long time, int max, int min) {
        DailyForecastItem item = new DailyForecastItem();
        item.setTime(time);
        item.setTemperatureMax(max);
        item.setTemperatureMin(min);
        return item;
    }

    /**
     * Copies every pixel row by row, with a stride equal to the width, and looks for an exact ARGB
     * match.
     */
    private static boolean has(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == color);
    }

    private static Bitmap draw(TemperatureChartView chart, long firstDay) {
        ChartData data = new ChartData();
        // The second day is 86400000 ms, one day, after the first. The bounds 30 and 15 are the
        // highest high and lowest low of the two days (30/20 and 25/15).
        data.items = new ArrayList<>(Arrays.asList(day(firstDay, 30, 20), day(firstDay + 86400000L, 25, 15)));
        data.max = 30;
        data.min = 15;
        chart.update(data);
        // The looper is idled after update and before measuring, so anything update posts to the
        // main looper is applied before layout.
        ShadowLooper.idleMainLooper();
        // Exact specs make the chart's size match the 320 by 200 bitmap it is drawn into.
        chart.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 320, 200);
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void theChartMarksTodaysPoints() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TemperatureChartView chart = new TemperatureChartView(activity, null);
        activity.setContentView(chart);
        Bitmap today = draw(chart, System.currentTimeMillis());
        assertEquals(2, chart.getItems().size());
        assertTrue(has(today, TODAY_MAX));
        assertTrue(has(today, TODAY_MIN));
        // With the first day three days ahead, neither day is today, so neither marker color
        // should appear.
        Bitmap later = draw(chart, System.currentTimeMillis() + 3 * 86400000L);
        assertFalse(has(later, TODAY_MAX));
        assertFalse(has(later, TODAY_MIN));
    }

    @Test
    public void theCloudStripFillsItsBarAndTilesItsBitmap() {
        Bitmap cloud = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        cloud.eraseColor(Color.RED);
        CloudDrawable drawable = new CloudDrawable(cloud, Color.BLUE);
        // The strip is 100 by 20. The blue checked near its top middle and the red near its bottom
        // at both ends show a filled bar with the 10 by 10 cloud bitmap repeated along the bottom.
        // The top-left corner stays fully transparent (0).
        drawable.setBounds(0, 0, 100, 20);
        Bitmap bitmap = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 3));
        assertEquals(Color.RED, bitmap.getPixel(5, 15));
        assertEquals(Color.RED, bitmap.getPixel(95, 15));
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    @Test
    public void aDayCellGivesItsDayAndSky() {
        // 1 January 2024 at noon in the default time zone, which was a Monday.
        long monday = new GregorianCalendar(2024, Calendar.JANUARY, 1, 12, 0).getTimeInMillis();
        DayWeatherItem item = new DayWeatherItem(monday, new Skycon(R.drawable.ic_skycon_rain, true));
        assertEquals(Calendar.MONDAY, item.getDayOfWeek());
        assertEquals(R.drawable.ic_skycon_rain, item.getSkycon().getResId());
        assertTrue(item.isWeather());
        // the date formats are hidden: the date text is empty
        assertEquals("", item.getDateText());
    }
}
