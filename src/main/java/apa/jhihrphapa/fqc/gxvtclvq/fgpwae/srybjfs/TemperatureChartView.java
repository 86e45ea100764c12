/*
 * Draws a chart of daily high and low temperatures on a child view that fills the frame. update
 * stores the label and range at once and posts a ChartRefreshTask with the items to the child's
 * queue. Each draw widens the range to fit every item, spaces the days evenly, plots two polylines
 * with dots, and rings the points whose time falls on the current calendar day.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.weather.module.utils.graphics.StylePaint;
import lib.ChartData;
import lib.ChartLabel;
import lib.DailyForecastItem;
import lib.TimeProvider;
import util.TimeUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The 15-day temperature chart: a line of the daily highs and one of the lows, today's points marked.
 */
public class TemperatureChartView extends FrameLayout {
    private final DrawView drawView;

    public TemperatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawView = new DrawView(context);
        addView(drawView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes the label and range at once; the days are applied by a ChartRefreshTask on the view's queue. */
    public void update(ChartData data) {
        drawView.label = data.label;
        drawView.max = data.max;
        drawView.min = data.min;
        // View.post queues the task for the UI thread, so the items change after update returns,
        // not during it.
        drawView.post(new ChartRefreshTask(data.items, drawView));
    }

    public List<DailyForecastItem> getItems() {
        return drawView.items;
    }

    public static class DrawView extends View {
        private static final int MAX_COLOR = 0xFFFFB74D;
        private static final int MIN_COLOR = 0xFF64B5F6;
        private final StylePaint paint = new StylePaint();
        private final float density;
        private List<DailyForecastItem> items = Collections.emptyList();
        private ChartLabel label;
        private int max;
        private int min;

        public DrawView(Context context) {
            super(context);
            density = getResources().getDisplayMetrics().density;
        }

        /**
         * A null list becomes empty, so onDraw returns early instead of failing; invalidate
         * schedules the redraw.
         */
        public static void applyData(List list, DrawView drawView) {
            drawView.items = list == null ? Collections.emptyList() : list;
            drawView.invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = items.size();
            if (n == 0) {
                return;
            }
            // max and min only seed the range, and any item beyond them stretches it: max 30, min
            // 10 and a day with a high of 33 give hi 33.
            int hi = max;
            int lo = min;
            for (DailyForecastItem item : items) {
                hi = Math.max(hi, item.getTemperatureMax());
                lo = Math.min(lo, item.getTemperatureMin());
            }
            float top = 24 * density;
            // Pixels per degree are the height left after a 24dp top margin and a 16dp bottom
            // margin, divided by the range; Math.max avoids dividing by zero when hi equals lo.
            // For example, a 216px view at density 1 with range 10..30 gives (216-16-24)/20 = 8.8.
            float scale = (getHeight() - 16 * density - top) / Math.max(1, hi - lo);
            float step = getWidth() / (float) n;
            if (label != null && !TextUtils.isEmpty(label.title)) {
                paint.applyStyles(p -> {
                    p.setColor(0xFF333333);
                    p.setTextSize(12 * density);
                });
                canvas.drawText(label.title, 4 * density, 14 * density, paint);
            }
            float[] xs = new float[n];
            float[] highs = new float[n];
            float[] lows = new float[n];
            for (int i = 0; i < n; i++) {
                // Each day sits in the middle of its column: with width 300 and 15 days, step is
                // 20, day 0 is at x 10 and day 14 at 290.
                xs[i] = step * (i + 0.5f);
                // Y grows downward, so hi maps to top and each degree below it moves the point
                // down by scale.
                highs[i] = top + (hi - items.get(i).getTemperatureMax()) * scale;
                lows[i] = top + (hi - items.get(i).getTemperatureMin()) * scale;
            }
            drawLine(canvas, xs, highs, MAX_COLOR);
            drawLine(canvas, xs, lows, MIN_COLOR);
            for (int i = 0; i < n; i++) {
                if (isToday(items.get(i).getTime())) {
                    // A 6dp circle drawn first and a 4dp dot drawn over it leave a 2dp ring around
                    // each of today's points.
                    paint.applyStyles(TodayBackgroundPaint.INSTANCE);
                    canvas.drawCircle(xs[i], highs[i], 6 * density, paint);
                    canvas.drawCircle(xs[i], lows[i], 6 * density, paint);
                    paint.applyStyles(TodayMaxPaint.INSTANCE);
                    canvas.drawCircle(xs[i], highs[i], 4 * density, paint);
                    paint.applyStyles(TodayMinPaint.INSTANCE);
                    canvas.drawCircle(xs[i], lows[i], 4 * density, paint);
                }
            }
        }

        /**
         * Styles the shared paint as a stroke and joins consecutive points, then switches to fill
         * in the same colour for 3dp dots; with a single day only the dot is drawn.
         */
        private void drawLine(Canvas canvas, float[] xs, float[] ys, int color) {
            paint.applyStyles(p -> {
                p.setColor(color);
                p.setStrokeWidth(2 * density);
                p.setStyle(Paint.Style.STROKE);
            });
            for (int i = 1; i < xs.length; i++) {
                canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < xs.length; i++) {
                canvas.drawCircle(xs[i], ys[i], 3 * density, paint);
            }
        }

        private static boolean isToday(long time) {
            long now = TimeProvider.Companion.now();
            return TimeUtils.getCalendarField(time, Calendar.YEAR) == TimeUtils.getCalendarField(now, Calendar.YEAR)
                    && TimeUtils.getCalendarField(time, Calendar.DAY_OF_YEAR) == TimeUtils.getCalendarField(now, Calendar.DAY_OF_YEAR);
        }
    }
}
