/*
 * Keeps a month pager and a calendar view on the same day and hands each choice to the view model.
 * Every path goes through select: the constructor picks today, the calendar view calls it as its
 * day listener, and a page swipe calls it with the current day fitted to the new month. select
 * stores the day in its own fields and in the view model's CalendarState, then asks for that day's
 * almanac. It reloads the vacation marks only when the year changes after the first selection.
 */
package app.ui2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import app.calendar.CalendarView;
import app.ui.CalendarViewModel;

/**
 * Drives the calendar: the month pager (one page a month, 1901 to 2099) and the month view follow each other,
 * and each selected day loads its almanac; a new year reloads the marks. The selection is kept in the view model's
 * {@link CalendarState}. The screen passes no month title and no listener of its own.
 */
public class CalendarHelper {
    /**
     * Page 0 is January 1901 and the last page is December 2099, so page = (year - 1901) * 12 +
     * month - 1; March 2024 is page 123 * 12 + 2 = 1478.
     */
    private static final int FIRST_YEAR = 1901;
    private static final int LAST_YEAR = 2099;
    private final FragmentActivity activity;
    private final CalendarView calendarView;
    private final ViewPager pager;
    private final CalendarViewModel viewModel;
    private int year;
    private int month;
    private int day;

    public CalendarHelper(FragmentActivity activity, CalendarView calendarView, ViewPager pager, TextView monthText,
                          CalendarViewModel viewModel, CalendarView.OnDaySelectedListener listener) {
        this.activity = activity;
        this.calendarView = calendarView;
        this.pager = pager;
        this.viewModel = viewModel;
        pager.setAdapter(new MonthAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reverses the page formula: page 1478 gives 1901 + 1478 / 12 = 2024 and month
                // 1478 % 12 + 1 = 3.
                int y = FIRST_YEAR + position / 12;
                int m = position % 12 + 1;
                // select moves the pager itself, which fires this callback again; because select
                // sets year and month first, this check keeps that second call from selecting
                // again.
                if (y != year || m != month) {
                    // Keeps the day when the new month has it, else uses the month's last day: 31
                    // January swiped to February 2024 becomes 29.
                    select(y, m, Math.min(day, daysInMonth(y, m)));
                }
            }
        });
        calendarView.setOnDaySelectedListener(this::select);
        Calendar today = Calendar.getInstance();
        select(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
    }

    private static int daysInMonth(int y, int m) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time so only the given year and month count; getActualMaximum
        // then gives 28 to 31 for that month.
        calendar.clear();
        calendar.set(y, m - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void select(int y, int m, int d) {
        // year is 0 only before the first selection, so the constructor's call never reloads the
        // marks.
        boolean newYear = year != 0 && y != year;
        year = y;
        month = m;
        day = d;
        calendarView.setMonth(y, m, d);
        int page = (y - FIRST_YEAR) * 12 + m - 1;
        // Moves only when the page differs, so a change that came from a swipe does not set the
        // page again; false jumps without the scroll animation.
        if (pager.getCurrentItem() != page) {
            pager.setCurrentItem(page, false);
        }
        // The cast requires the view model's calendar info to be a CalendarState; any other type
        // throws ClassCastException here.
        CalendarState state = (CalendarState) viewModel.getCalendarInfo();
        state.year = y;
        state.month = m;
        state.day = d;
        viewModel.loadAlmanacDay(y, m, d);
        // Set before loadVacations below, so the model already holds the new year when the reload
        // starts.
        viewModel.getModel().year = y;
        if (newYear) {
            viewModel.loadVacations(activity);
        }
    }

    /** Reloads the marks and redraws the month. */
    public void refresh() {
        viewModel.loadVacations(activity);
        calendarView.invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    private static class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // 199 years of 12 months each gives 2388 pages.
            return (LAST_YEAR - FIRST_YEAR + 1) * 12;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is only a centred title such as 2024年3月; the days are drawn by the
            // calendar view.
            TextView title = new TextView(container.getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(18);
            title.setText((FIRST_YEAR + position / 12) + "年" + (position % 12 + 1) + "月");
            container.addView(title);
            return title;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the title view itself as the page key, so removal and this
            // check work on that same object.
            return view == object;
        }
    }
}
