/*
 * Robolectric tests of the holiday and solar-term features against a MockWebServer. The server's
 * base URL is passed through the HttpSetup system property. They cover the home screen's
 * solar-term tab, the hot-day and holiday lists of HolidayViewModel, the ad slot in
 * SolarTermFragment, and HolidayUpdater replacing the vacation table. Results arrive off the test
 * thread, so waitFor repeatedly drains the main looper and sleeps until a condition holds. The
 * test registers with EventBus only in the updater test, to count the lists it posts.
 */
package app.calendar.main.module.feature.holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidweather.projects.almighty.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AppDatabaseProvider;
import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.almanac.util.AlmanacApi;
import app.data.source.Vacation;
import app.holiday.data.HolidayUpdater;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui.CalendarViewModelTest;
import app.ui2.CalendarItem;
import app.ui2.SpUtils;
import app.weather.core.home.HomeActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import shared.HttpSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolidayTest {
    private MockWebServer server;
    private HolidayViewModel viewModel;
    /**
     * Written from whichever thread posts the event, which can differ from the test thread, hence
     * the concurrent list.
     */
    private final List<Object> posted = new CopyOnWriteArrayList<>();
    /**
     * Read when the test instance is made, so every date in the tests is relative to the current
     * year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // server.url("/") gives the base URL ending in a slash.
        System.setProperty(HttpSetup.URL_PROPERTY, server.url("/").toString());
        viewModel = new HolidayViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        System.clearProperty(HttpSetup.URL_PROPERTY);
        server.shutdown();
    }

    @Subscribe
    public void onList(List<?> list) {
        posted.add(list);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds. The final assert turns a timeout into a
        // test failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void solarTermTabListsTheTermsAndRoutesATappedOne() throws Exception {
        ShadowLog.clear();
        HomeActivity activity = AppStart.start(HomeActivity.class, null).get();
        ViewGroup tabs = activity.findViewById(R.id.home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Clicks the tab whose label is "节气" (solar terms).
            if ("节气".contentEquals(((Button) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // More than 24 items means the 24 terms plus at least one year header. At least two
        // children must be laid out so positions 0 and 1 have view holders.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 24 && list.getChildCount() > 1);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // Late in December this year's terms are past: the list then opens with next year.
        int first = AlmanacApi.getSimpleSolarInfo(year).isEmpty() ? year + 1 : year;
        assertEquals(first + "年", ((TextView) header.findViewById(R.id.holiday_query_year)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String term = ((TextView) row.findViewById(R.id.holiday_festival)).getText().toString();
        // Every solar-term name is two characters long.
        assertEquals(2, term.length());
        assertEquals(View.VISIBLE, row.findViewById(R.id.holiday_next).getVisibility());
        String left = ((TextView) row.findViewById(R.id.holiday_remaining_days)).getText().toString();
        // The countdown reads "今天" (today), "明天" (tomorrow) or "后天" (day after tomorrow), or else
        // ends in "天后" (days from now).
        assertTrue(left, left.equals("今天") || left.equals("明天") || left.equals("后天") || left.endsWith("天后"));
        row.performClick();
        // The detail route has no page in the test app, so the router logs this message instead of
        // opening one.
        assertEquals("no page for /almanac/solar_terms_detail", ShadowLog.getLogsForTag("ArouterHelper").get(0).msg);
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            // The event id is the second space-separated word of each tracker log. The two ids
            // must appear next to each other, in this order.
            events.append(item.msg.split(" ")[1]).append(' ');
        }
        assertTrue(events.toString(), events.toString().contains("100213 100215"));
    }

    @Test
    public void hotDaysHaveAHeaderPerYear() throws Exception {
        viewModel.loadHotDays();
        waitFor(() -> viewModel.getHotDays().getValue() != null);
        List<CalendarItem> items = viewModel.getHotDays().getValue();
        int headers = 0;
        for (CalendarItem item : items) {
            // Type 0 is a year header and must name this year or next year. Every other item must
            // have a festival name.
            if (item.getItemType() == 0) {
                headers++;
                assertTrue(item.getYearText().equals(year + "年") || item.getYearText().equals((year + 1) + "年"));
            } else {
                assertTrue(item.getFestivalName().length() > 0);
            }
        }
        assertTrue(headers >= 1 && headers <= 2);
        // Position 1 is a festival row, which shows the list opens with a header.
        assertEquals(1, items.get(1).getItemType());
    }

    @Test
    public void holidaysFromTodayOnGroupedByYear() throws Exception {
        // This year's group holds a date from last year and one from next year, and next year's
        // group holds one date. The expected four items are: this year's header, "远", next year's
        // header, "新". "旧" is dropped because it lies before today, while "远" stays under this
        // year's header because grouping follows the group's year field, not the date.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"festivalLists\":["
                + "{\"year\":" + year + ",\"detail\":[{\"name\":\"旧\",\"date\":\"" + (year - 1) + "-1-1\"},"
                + "{\"name\":\"远\",\"date\":\"" + (year + 1) + "-1-1\"}]},"
                + "{\"year\":" + (year + 1) + ",\"detail\":[{\"name\":\"新\",\"date\":\"" + (year + 1) + "-2-1\"}]}]}}"));
        viewModel.loadHolidays();
        waitFor(() -> viewModel.getHolidayDays().getValue() != null);
        List<CalendarItem> items = viewModel.getHolidayDays().getValue();
        assertEquals(4, items.size());
        assertEquals(year + "年", items.get(0).getYearText());
        assertEquals("远", items.get(1).getFestivalName().toString());
        assertEquals((year + 1) + "年", items.get(2).getYearText());
        assertEquals("新", items.get(3).getFestivalName().toString());

        // A server error gives an empty list, not null, which is why waitFor on a non-null value
        // still completes.
        server.enqueue(new MockResponse().setResponseCode(500));
        HolidayViewModel failing = new HolidayViewModel(RuntimeEnvironment.getApplication());
        failing.loadHolidays();
        waitFor(() -> failing.getHolidayDays().getValue() != null);
        assertTrue(failing.getHolidayDays().getValue().isEmpty());
    }

    @Test
    public void adSlotShowsTheAdAndEmptiesWhenItCloses() throws Exception {
        HomeActivity activity = AppStart.start(HomeActivity.class, null).get();
        activity.show(SolarTermFragment.newInstance("506001"));
        ViewGroup slot = activity.findViewById(R.id.ad_container);
        waitFor(() -> slot.getChildCount() == 1);
        assertEquals("Ad", ((TextView) slot.getChildAt(0)).getText().toString());
        // A long click closes the ad, and after the looper runs, the slot is empty again.
        slot.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, slot.getChildCount());
    }

    private List<Vacation> vacations() {
        try {
            // The DAO query runs on a separate thread, and get() waits for it. Any failure becomes
            // an AssertionError so the test fails.
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabaseProvider.getAppCommDB().vacationsDao().fetchAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void holidayUpdateReplacesTheVacationTable() throws Exception {
        EventBus.getDefault().register(this);
        Application app = RuntimeEnvironment.getApplication();
        // One old row is seeded. After the failed update it must still be the only row.
        CalendarViewModelTest.addVacations(CalendarViewModelTest.vacation(2020, 1, 1, 1, "旧"));
        server.enqueue(new MockResponse().setResponseCode(500));
        HolidayUpdater.updateHolidayData(app);
        waitFor(() -> server.getRequestCount() == 1);
        // The request count rises before the updater finishes handling the reply, so the extra
        // wait gives it time to act on the error before the table is counted.
        Thread.sleep(300);
        assertEquals(1, vacations().size());

        // Three days are listed for 春节 and none for 植树节. That yields four rows replacing the
        // seeded one: the day before the festival has an empty name, the festival day carries
        // "春节", the status-0 day follows, and 植树节 still gets a row without a list.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"updateTime\":\"u2\",\"holidayLists\":[{\"year\":\"2026\","
                + "\"holidayDescList\":[{\"name\":\"春节\",\"festival\":\"2026-2-17\",\"list\":[{\"date\":\"2026-2-16\",\"status\":1},"
                + "{\"date\":\"2026-2-17\",\"status\":1},{\"date\":\"2026-2-28\",\"status\":0}]},"
                + "{\"name\":\"植树节\",\"festival\":\"2026-3-12\"}]}]}}"));
        HolidayUpdater.updateHolidayData(app);
        // The update time is saved under this exact key, and the table is filled, before the
        // checks run.
        waitFor(() -> "u2".equals(SpUtils.getString(app, "HolidyUpdateTime")) && vacations().size() == 4);
        // takeRequest returns the earliest recorded request, which is the failed call.
        assertTrue(server.takeRequest().getPath().startsWith("/holiday?type=holidy"));
        List<Vacation> rows = vacations();
        assertEquals(4, rows.size());
        assertEquals("", rows.get(0).festivalName);
        assertEquals("春节", rows.get(1).festivalName);
        assertEquals(0, rows.get(2).status);
        assertEquals("植树节", rows.get(3).festivalName);
        // Only the successful update posts a list, so exactly one arrives.
        assertEquals(1, posted.size());
    }
}
