/*
 * Starts the home activity, opens the calendar tab by its button text, and checks the real views.
 * The day card and the calendar's day marks must follow taps and page changes, and taps must post
 * EventBus messages or route with tracked events. A refresh event must reload the daily asks while
 * the startup holiday request arrives late, and the almanac content provider must be registered.
 * HTTP goes to a MockWebServer, and waits idle the main looper between short sleeps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.almanac.util.AlmanacApi;
import app.almanac.util.LunarFormatter;
import app.almanac.util.SchemeDate;
import app.calendar.CalendarView;
import app.event.CalendarEvent;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui2.DateUtils;
import app.ui2.EventMessage;
import app.weather.core.home.HomeActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;
import shared.HttpSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerpetualCalendarFragmentTest {
    private MockWebServer server;
    private HomeActivity activity;
    private View root;
    /**
     * Filled by onMessage only in the test that registers this class on the default EventBus.
     */
    private final List<EventMessage> messages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        System.setProperty(HttpSetup.URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        System.clearProperty(HttpSetup.URL_PROPERTY);
        server.shutdown();
    }

    @Subscribe
    public void onMessage(EventMessage message) {
        messages.add(message);
    }

    private void open() {
        // Clicks each tab button with that label; the cast assumes every tab child is a Button. A
        // non-empty lunar text on the card marks the tab's content as loaded.
        activity = AppStart.start(HomeActivity.class, null).get();
        ViewGroup tabs = activity.findViewById(R.id.home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("万年历".contentEquals(((Button) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        root = activity.findViewById(R.id.home_container);
        waitFor(() -> ((TextView) root.findViewById(R.id.lunar_text)).length() > 0);
    }

    private void waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 500 rounds of 20 ms, about 10 s, idling the main looper each round; the final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Finds a day's cell in a 7-column, 6-row month grid that starts on Sunday, and taps its
     * centre with a down and an up event.
     */
    private void tapDay(CalendarView view, int year, int month, int day) {
        Calendar first = Calendar.getInstance();
        // clear() drops the current time fields so only year, month and day are set.
        first.clear();
        first.set(year, month - 1, 1);
        // Cell index is the weekday of the 1st (Sunday 0) plus day - 1. If the 1st is a Wednesday,
        // day 10 gives 3 + 9 = 12, which is column 5 and row 1, so x = 5.5 × width / 7 and y = 1.5
        // × height / 6.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float x = (cell % 7 + 0.5f) * view.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * view.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void cardAndMarksFollowTheSelectedDayAndMonth() throws Exception {
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, d = now.get(Calendar.DATE);
        // December wraps to January of the next year.
        int nextM = m % 12 + 1, nextY = m == 12 ? y + 1 : y;
        // A vacation in the next month must be marked before its page is shown.
        CalendarViewModelTest.addVacations(CalendarViewModelTest.vacation(nextY, nextM, 10, 1, "测试假"));
        open();
        assertEquals(LunarFormatter.getLunarText(y, m, d), text(R.id.lunar_text));
        assertTrue(text(R.id.date_desc).contains("第"));
        CalendarView calendar = root.findViewById(R.id.calendar_view);
        waitFor(() -> calendar.getSchemeDate().containsKey(DateUtils.formatDateKey(nextY, nextM, 10)));

        // Picks another day of this month so the tap changes the selection.
        int other = d == 1 ? 2 : 1;
        tapDay(calendar, y, m, other);
        waitFor(() -> text(R.id.lunar_text).equals(LunarFormatter.getLunarText(y, m, other)));

        ViewPager pager = root.findViewById(R.id.calendar_pager);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        // Paging forward keeps the selected day number, so the card shows the same day in the next
        // month.
        waitFor(() -> text(R.id.lunar_text).equals(LunarFormatter.getLunarText(nextY, nextM, other)));

        // Twelve pages on lands a year ahead, where that year's fixed count marks must be loaded
        // too.
        pager.setCurrentItem(pager.getCurrentItem() + 12);
        String shuJiu = AlmanacApi.getShuJiuMapForRange(nextY + 1).keySet().iterator().next();
        waitFor(() -> calendar.getSchemeDate().containsKey(shuJiu));
    }

    @Test
    public void tapsPostTheDayOrRouteWithTheirEvents() {
        EventBus.getDefault().register(this);
        ShadowLog.clear();
        open();
        Calendar now = Calendar.getInstance();
        root.findViewById(R.id.lunar_text).performClick();
        root.findViewById(R.id.date_desc).performClick();
        // Only the lunar text and the date description post messages, each carrying today's date.
        assertEquals(2, messages.size());
        for (EventMessage message : messages) {
            assertEquals(10001, message.what);
            assertEquals(now.get(Calendar.DATE), ((GoodDayDate) message.data).day);
            assertEquals(now.get(Calendar.MONTH) + 1, ((GoodDayDate) message.data).month);
        }
        // These four views route instead; with no page registered, the router logs a miss for
        // each.
        for (int id : new int[]{R.id.solar_terms_text, R.id.festival_text, R.id.suitable_text, R.id.avoid_text}) {
            root.findViewById(id).performClick();
        }
        StringBuilder routes = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ArouterHelper")) {
            routes.append(item.msg).append('\n');
        }
        assertEquals("no page for /almanac/solar_terms_detail\nno page for /holiday/query\n"
                + "no page for /almanac/good_day\nno page for /almanac/good_day\n", routes.toString());
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            events.append(item.msg.split(" ")[1]).append(' ');
        }
        // The second word of each tracker log is the event id, and the ids are checked here as one
        // ordered run.
        assertTrue(events.toString(), events.toString().contains("100200 100204 100204 100207 100211 100206 100206"));
    }

    private static String schemes(CalendarView calendar, String key) {
        StringBuilder texts = new StringBuilder();
        if (calendar.getSchemeDate().containsKey(key)) {
            for (SchemeDate.Scheme scheme : calendar.getSchemeDate().get(key).getSchemes()) {
                texts.append(scheme.text).append(' ');
            }
        }
        return texts.toString();
    }

    @Test
    public void calendarEventsReloadAsksAndTheStartsHolidays() throws Exception {
        // The start's holiday request is answered once the tab is open.
        Calendar now = Calendar.getInstance();
        // Month prefix without zero padding, matching the form of the holiday dates.
        String month = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-";
        CountDownLatch tabOpen = new CountDownLatch(1);
        AtomicInteger holidayRequests = new AtomicInteger();
        // Answers only holiday requests and returns 404 for the rest. Each holiday answer is held
        // until the tab is open, at most 10 s, so the marks can be checked before it arrives.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!request.getPath().startsWith("/holiday?type=holidy")) {
                    return new MockResponse().setResponseCode(404);
                }
                holidayRequests.incrementAndGet();
                tabOpen.await(10, TimeUnit.SECONDS);
                return new MockResponse().setBody("{\"code\":0,\"data\":{\"updateTime\":\"u1\",\"holidayLists\":[{"
                        + "\"holidayDescList\":[{\"name\":\"测试节\",\"festival\":\"" + month + "10\",\"list\":["
                        + "{\"date\":\"" + month + "10\",\"status\":1},{\"date\":\"" + month + "11\",\"status\":0}]}]}]}}");
            }
        });
        open();
        int before = server.getRequestCount();
        // Posting the refresh event must trigger a new daily asks request; other requests taken on
        // the way are skipped.
        EventBus.getDefault().post(new CalendarEvent(CalendarEvent.EventType.REFRESH_PC_DAILY_ASK_LIST));
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !"/dailyask".equals(request.getPath()));
        assertNotNull(request);
        assertTrue(server.getRequestCount() > before);

        CalendarView calendar = root.findViewById(R.id.calendar_view);
        String tenth = DateUtils.formatDateKey(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 10);
        String eleventh = DateUtils.formatDateKey(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 11);
        // The holiday answer is still held, so there is no rest mark yet.
        assertFalse(schemes(calendar, tenth).contains("休"));
        tabOpen.countDown();
        // The named day gets its name then the rest mark; the unnamed day gets an empty name then
        // the work mark.
        waitFor(() -> schemes(calendar, tenth).startsWith("测试节 休 ") && schemes(calendar, eleventh).startsWith(" 班 "));
        // Only one holiday request was made during the whole test.
        assertEquals(1, holidayRequests.get());
    }

    @Test
    public void almanacProviderIsRegisteredAndAnswersNothing() {
        String authority = "com.androidweather.projects.almighty.almanac";
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getPackageManager().resolveContentProvider(authority, 0));
        Uri uri = Uri.parse("content://" + authority + "/days");
        // The provider is registered but answers queries with null and deletes nothing.
        assertNull(app.getContentResolver().query(uri, null, null, null, null));
        assertEquals(0, app.getContentResolver().delete(uri, null, null));
    }
}
