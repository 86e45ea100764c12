/*
 * Draws a horizontal strip of daily cells, each 56dp wide and 96dp tall. setupData turns every
 * DailyForecastItem into a DayWeatherItem with a Skycon icon and keeps the source item as its tag.
 * onDraw gives each item its cell bounds and stacks weekday, date, icon and day weather text
 * inside it.
 */
package app.weather.core.ui.forecast.daily.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.androidweather.projects.almighty.R;

import lib.DailyForecastItem;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * The daily strip of the forecast: one cell a day with its weekday, date, sky icon and weather.
 */
public class DailyForecastView extends View {
    private final List<DayWeatherItem> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Short weekday names follow Calendar numbering, with Sunday at 1 and an empty entry at 0, so
     * getDayOfWeek must give 1 to 7.
     */
    private final String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
    private final float density;

    public DailyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(0xFF333333);
    }

    public void setupData(List<DailyForecastItem> list) {
        items.clear();
        for (DailyForecastItem forecast : list) {
            int type = forecast.getWeatherType();
            // Type 1 picks rain, type 2 picks snow, and any other value picks clear.
            int icon = type == 1 ? R.drawable.ic_skycon_rain : type == 2 ? R.drawable.ic_skycon_snow : R.drawable.ic_skycon_clear;
            DayWeatherItem item = new DayWeatherItem(forecast.getTime(), new Skycon(icon, type != 0));
            // onDraw reads the day weather back from this tag, so the tag must stay a
            // DailyForecastItem.
            item.setTag(forecast);
            items.add(item);
        }
        // Width depends on the item count, so a new layout pass is needed and not only a redraw.
        requestLayout();
        invalidate();
    }

    public List<DayWeatherItem> getItems() {
        return items;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven days at density 2 ask for 7 × 56 × 2 = 784 px, which resolveSize limits to an
        // exact or at-most parent size.
        int width = (int) (items.size() * 56 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (96 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = 56 * density;
        for (int i = 0; i < items.size(); i++) {
            DayWeatherItem item = items.get(i);
            // Bounds are set here, so items read through getItems have no bounds until the first
            // draw.
            item.setBounds(i * cell, 0, (i + 1) * cell, getHeight());
            RectF bounds = item.getBounds();
            float x = bounds.centerX();
            canvas.drawText(weekdays[item.getDayOfWeek()], x, 16 * density, textPaint);
            canvas.drawText(item.getDateText(), x, 32 * density, textPaint);
            // The drawable is looked up again for every cell on every draw.
            Drawable icon = ContextCompat.getDrawable(getContext(), item.getSkycon().getResId());
            int half = (int) (12 * density);
            // The icon is a 24dp square centred in the cell, from 40dp to 64dp down; at density 2
            // that is x ± 24 px, 80 to 128 px.
            icon.setBounds((int) x - half, (int) (40 * density), (int) x + half, (int) (40 * density) + 2 * half);
            icon.draw(canvas);
            String weather = ((DailyForecastItem) item.getTag()).getDayWeather();
            // A null day weather draws as empty text.
            canvas.drawText(weather == null ? "" : weather, x, 84 * density, textPaint);
        }
    }
}
