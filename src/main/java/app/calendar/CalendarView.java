/*
 * Draws one month as a grid of seven columns and six rows starting on Sunday, and reports taps on
 * a day. setMonth must run first: it fixes the year and month, the column of day 1 and one lunar
 * label per day, and both onDraw and onTouchEvent read these. Marks come from setSchemeDate, keyed
 * by yyyyMMdd, and are drawn under each label. Touches are turned back into a day with the same
 * cell arithmetic that onDraw uses to place it.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import app.almanac.util.SchemeDate;
import app.ui2.DateUtils;

/**
 * A month of the calendar: six weeks from Sunday, each day with its number, its lunar text (or solar term or
 * festival) and its marks; a tap selects a day.
 */
public class CalendarView extends View {
    private static final int ROWS = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Never null, because setSchemeDate turns a null map into an empty one.
     */
    private Map<String, SchemeDate> schemes = Collections.emptyMap();
    /**
     * Holds one label per day of the month, at index day minus 1. Its length is also the month's
     * day count.
     */
    private String[] lunarTexts = new String[0];
    private int year;
    private int month;
    private int selectedDay;
    /**
     * Column of day 1, from 0 for Sunday to 6 for Saturday.
     */
    private int firstColumn;
    private OnDaySelectedListener listener;

    public interface OnDaySelectedListener {
        void onDaySelected(int year, int month, int day);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, SchemeDate> schemeDates) {
        schemes = schemeDates == null ? Collections.<String, SchemeDate>emptyMap() : schemeDates;
        invalidate();
    }

    public Map<String, SchemeDate> getSchemeDate() {
        return schemes;
    }

    /** Shows the month with the day selected. */
    public void setMonth(int year, int month, int day) {
        // Labels are rebuilt only when the year or month changes. Moving the selection within the
        // same month only redraws.
        if (year != this.year || month != this.month) {
            this.year = year;
            this.month = month;
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(year, month - 1, 1);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a month starting on Wednesday (4) puts day
            // 1 in column 3.
            firstColumn = first.get(Calendar.DAY_OF_WEEK) - 1;
            // Calendar months are 0-based, hence month - 1 above. The array length is that month's
            // day count, e.g. 29 for February 2024.
            lunarTexts = new String[first.getActualMaximum(Calendar.DAY_OF_MONTH)];
            for (int d = 1; d <= lunarTexts.length; d++) {
                Solar solar = Solar.fromYmd(year, month, d);
                Lunar lunar = solar.getLunar();
                String text = lunar.getJieQi();
                // The label is the solar term if there is one. Otherwise it is the first lunar
                // festival, then the first Gregorian festival. Failing those it is the lunar day,
                // or on lunar day 1 the month name with 月, such as 腊月 instead of 初一.
                if (text.isEmpty() && !lunar.getFestivals().isEmpty()) {
                    text = lunar.getFestivals().get(0);
                } else if (text.isEmpty() && !solar.getFestivals().isEmpty()) {
                    text = solar.getFestivals().get(0);
                } else if (text.isEmpty()) {
                    text = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
                }
                lunarTexts[d - 1] = text;
            }
        }
        selectedDay = day;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at six rows of 52 dp whatever the parent offers, while the width follows
        // the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (ROWS * 52 * density));
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return getHeight() / (float) ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int d = 1; d <= lunarTexts.length; d++) {
            int cell = firstColumn + d - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth();
            // The cell index counts from firstColumn. With firstColumn 3, day 5 is cell 7, so
            // integer division puts it in row 1 and cell % 7 puts it in column 0.
            float top = cell / 7 * cellHeight();
            if (d == selectedDay) {
                paint.setColor(0xFFE54D42);
                // The radius is half the smaller cell side, less 2 dp.
                canvas.drawCircle(cx, top + cellHeight() / 2, Math.min(cellWidth(), cellHeight()) / 2 - 2 * density, paint);
            }
            boolean selected = d == selectedDay;
            paint.setColor(selected ? Color.WHITE : Color.BLACK);
            paint.setTextSize(16 * density);
            canvas.drawText(String.valueOf(d), cx, top + cellHeight() * 0.45f, paint);
            paint.setTextSize(10 * density);
            paint.setColor(selected ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(lunarTexts[d - 1], cx, top + cellHeight() * 0.72f, paint);
            SchemeDate scheme = schemes.get(DateUtils.formatDateKey(year, month, d));
            if (scheme != null) {
                StringBuilder mark = new StringBuilder();
                for (SchemeDate.Scheme s : scheme.getSchemes()) {
                    // All single-character mark texts are joined together. Only when there are
                    // none is the first non-empty longer text drawn, on its own.
                    if (!TextUtils.isEmpty(s.text) && s.text.length() == 1) {
                        mark.append(s.text);
                    }
                }
                if (mark.length() == 0) {
                    for (SchemeDate.Scheme s : scheme.getSchemes()) {
                        if (!TextUtils.isEmpty(s.text)) {
                            mark.append(s.text);
                            break;
                        }
                    }
                }
                paint.setColor(selected ? Color.WHITE : 0xFF2E7D32);
                canvas.drawText(mark.toString(), cx, top + cellHeight() * 0.95f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Truncating y and x picks the row and column. A tap in row 2, column 4 gives cell 18;
            // with firstColumn 3 that is day 16.
            int cell = (int) (event.getY() / cellHeight()) * 7 + (int) (event.getX() / cellWidth());
            int day = cell - firstColumn + 1;
            // Taps in the blank cells before day 1 or after the last day give an out-of-range day
            // and are ignored.
            if (day >= 1 && day <= lunarTexts.length && listener != null) {
                listener.onDaySelected(year, month, day);
            }
            performClick();
        }
        // Returning true for every action keeps the gesture's events coming, so ACTION_UP is seen.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
