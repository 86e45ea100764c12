/*
 * Binds the rows of a year-grouped holiday or solar-term list: type 0 is a year title row and type
 * 1 is a day row, each registered with its own layout. convert switches on the holder's view type
 * and fills that layout's views from a CalendarItem. Title rows compare their year against the
 * year captured when the adapter was built, and day rows pick how to render the remaining-days
 * text by looking for fixed Chinese day words in it.
 */
package app.calendar.main.module.feature.holiday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.calendar.main.module.feature.resources.shared.library.core.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui2.StringUtils;
import app.ui2.NotNull;
import app.ui2.CalendarItem;

import java.util.Calendar;
import java.util.List;

public class HolidayQueryAdapter extends BaseMultiItemQuickAdapter<CalendarItem, BaseViewHolder> {

    /**
     * Current year as decimal text, read once in the constructor and compared with each title
     * row's year in convert.
     */
    private String curr_yyyy;

    public HolidayQueryAdapter(List<CalendarItem> data) {
        super(data);
        addItemType(0, R.layout.holiday_query_title_item);
        addItemType(1, R.layout.holiday_query_day_item);
        // Fixed at construction, so an adapter kept across New Year still compares against the
        // year it was created in.
        curr_yyyy = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    
    /**
     * Returns the simple class name joined to itself, or the empty string when the name is empty.
     */
    public String describeAdapter() {
        String m = getClass().getSimpleName();
        if (m.isEmpty()) {
            return m;
        }
        return m + m;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CalendarItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Drops the final character of the year text so only the year digits are compared
                // with curr_yyyy; an empty year text makes substring throw.
                String year_number = item.getYearText().substring(0, item.getYearText().length() - 1);
                // The divider line is switched to visible only for years other than the current
                // one; this branch never hides it.
                if (!year_number.equals(curr_yyyy)) {
                    helper.getView(R.id.holiday_query_line).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.holiday_query_year, item.getYearText());
                break;
            case 1:
                TextView tv_day = helper.getView(R.id.holiday_calendar);
                TextView tv_info = helper.getView(R.id.holiday_week_or_lunar);
                TextView tv_festival = helper.getView(R.id.holiday_festival);
                TextView tv_remaining = helper.getView(R.id.holiday_remaining_days);
                ImageView iv_next = helper.getView(R.id.holiday_next);
                // Text containing the word for "today" is replaced by the formatted
                // holiday_query_today resource rendered as HTML.
                if (item.getRemainingDays().contains("今天")) {
                    tv_remaining.setText(StringUtils.fromHtml(getContext().getString(R.string.holiday_query_today)));
                } else if (item.getRemainingDays().contains("明天") || item.getRemainingDays().contains("后天")) {
                    tv_remaining.setText(item.getRemainingDays()); //明天和后天直接显示
                } else {
                    // Strips the last two characters (the unit after the count) and passes the
                    // rest as the format argument of holiday_query_day; text shorter than two
                    // characters makes substring throw.
                    String day = item.getRemainingDays().substring(0, item.getRemainingDays().length() - 2);
                    tv_remaining.setText(StringUtils.fromHtml(getContext().getString(R.string.holiday_query_day, day)));
                }
                tv_day.setText(item.getDateText());
                tv_info.setText(item.getWeekOrLunar());
                tv_festival.setText(item.getFestivalName());
                // The next arrow appears only when the item is clickable and carries a solar term;
                // otherwise it is removed from layout with GONE.
                if (item.isClickable() && item.getSolarTerm() != null) {
                    iv_next.setVisibility(View.VISIBLE);
                } else {
                    iv_next.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Runs an empty loop 99 times and returns nothing.
     */
    public void longIdleLoop() {
        for (int i = 0; i < 99; i++) {
        }
    }

    public void shortIdleLoop() {
        for (int i = 0; i < 11; i++) {
        }
    }

    public void mediumIdleLoop() {
        for (int i = 0; i < 55; i++) {
        }
    }
}
