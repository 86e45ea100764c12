/*
 * Inflates layout perpetual_calendar and keeps typed references to its title bar, calendar pager,
 * calendar view and the nested content binding built from the view with id content. The root must
 * be a ScrollView and the content view a LinearLayout, or the casts throw.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.androidweather.projects.almighty.R;

import app.calendar.CalendarView;

/**
 * The view binding of layout perpetual_calendar, as the build would generate it.
 */
public final class PerpetualCalendarBinding {
    private final ScrollView rootView;
    public final View titleBar;
    public final ViewPager calendarPager;
    public final CalendarView calendarView;
    public final PerpetualCalendarContentBinding content;

    private PerpetualCalendarBinding(ScrollView rootView) {
        this.rootView = rootView;
        titleBar = rootView.findViewById(R.id.title_bar);
        calendarPager = rootView.findViewById(R.id.calendar_pager);
        calendarView = rootView.findViewById(R.id.calendar_view);
        content = PerpetualCalendarContentBinding.bind(rootView.findViewById(R.id.content));
    }

    public static PerpetualCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PerpetualCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.perpetual_calendar, parent, attachToParent);
        // When attached, inflate returns the parent, so the new root is taken as the parent's last
        // child; otherwise the inflated view itself is the root.
        return new PerpetualCalendarBinding((ScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
