/*
 * Drives the calendar view model against a MockWebServer and the app database, reading each result
 * from its LiveData after idling the main looper. It covers almanac data for a day, upcoming days
 * from stored vacations, and day marks from fixed festival tables merged with vacations. Holidays
 * are read first from a stored cache, then from a request for changes since the cached update
 * time. It also checks fallbacks on failed requests, signed requests and ad views. The vacation
 * and await helpers are also used by the fragment test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AppDatabaseProvider;
import app.almanac.entity.AlmanacDay;
import app.almanac.entity.AlmanacDetail;
import app.almanac.entity.DayItem;
import app.almanac.util.LunarFormatter;
import app.almanac.util.SchemeDate;
import app.calendar.module.shared.base.util.request.sign.SignUtils;
import app.data.source.Vacation;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui2.CalendarModel;
import app.ui2.SpUtils;
import lib.HashUtil;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import shared.HttpSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarViewModelTest {
    private MockWebServer server;
    private CalendarViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // Points the HTTP base URL property at the mock server before the view model is created.
        System.setProperty(HttpSetup.URL_PROPERTY, server.url("/").toString());
        viewModel = new CalendarViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the property does not leak into other test classes running in the same JVM.
        System.clearProperty(HttpSetup.URL_PROPERTY);
        server.shutdown();
    }

    /** Idles the main looper until the LiveData holds a value that passes. */
    static <T> T await(LiveData<T> data, Predicate<T> test) throws InterruptedException {
        // Up to 300 rounds of 20 ms, about 6 s. Each round idles the main looper so posted values
        // get delivered, and a null value never passes.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (data.getValue() != null && test.test(data.getValue())) {
                return data.getValue();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no value");
    }

    public static void addVacations(Vacation... vacations) throws Exception {
        List<Vacation> list = new ArrayList<>();
        Collections.addAll(list, vacations);
        // Runs the insert on a separate thread and blocks on get() until it ends; a failure there
        // is rethrown as an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabaseProvider.addVacations(list)).get();
    }

    /**
     * Month and date are 1-based. In the tests below, status 1 shows as 休 and status 0 as 班.
     */
    public static Vacation vacation(int y, int m, int d, int status, String name) {
        Vacation v = new Vacation();
        v.year = y;
        v.month = m;
        v.date = d;
        v.status = status;
        v.festivalName = name;
        return v;
    }

    @Test
    public void almanacOfADay() throws Exception {
        // This day is the first day of the first lunar month, so the lunar fields, the festival
        // list and the weekday all have fixed expected values.
        viewModel.loadAlmanacDay(2024, 2, 10);
        AlmanacDay day = await(viewModel.getAlmanacDay(), d -> true);
        assertEquals("正", day.chinaMonth);
        assertEquals("初一", day.chinaDay);
        assertTrue(day.festivalInfo.strNlFtv.contains("春节"));
        assertEquals("甲辰", day.almancYear);
        assertEquals("龙", day.chinaZodiac);
        assertEquals("星期六", day.dayOfWeek);
        assertFalse(day.suitable.isEmpty());
        assertFalse(day.avoid.isEmpty());

        viewModel.loadAlmanacDetail(2024, 4, 4);
        AlmanacDetail detail = await(viewModel.getAlmanacDetail(), d -> true);
        assertEquals("清明", detail.solarTerms);
        assertNotNull(detail.chong);
    }

    @Test
    public void upcomingDaysStartWithTheNextVacationAndHotDay() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        int y = tomorrow.get(Calendar.YEAR), m = tomorrow.get(Calendar.MONTH) + 1, d = tomorrow.get(Calendar.DATE);
        // Tomorrow's vacation must appear as the next item; the one from a year back lies in the
        // past and must be left out.
        addVacations(vacation(y, m, d, 1, "测试节"), vacation(y - 1, 1, 1, 1, "旧节"));
        viewModel.loadUpcomingDays();
        List<DayItem> items = await(viewModel.getUpcomingDays(), l -> true);
        assertEquals(3, items.size());
        // A hot day or solar term of today comes first.
        DayItem next = items.get(0).distance.equals("今天") ? items.get(1) : items.get(0);
        assertEquals("测试节", next.name);
        assertEquals("明天", next.distance);
        assertEquals(LunarFormatter.getLunarText(y, m, d), next.lunar);
        // Each item compares lower than the next, so the list is sorted by compareTo.
        assertTrue(items.get(0).compareTo(items.get(1)) < 0 && items.get(1).compareTo(items.get(2)) < 0);

        viewModel.loadHotDay();
        assertTrue(await(viewModel.getHotDay(), h -> true).getName().length() > 0);
    }

    @Test
    public void schemeDaysAndVacationMarks() throws Exception {
        viewModel.loadSchemeDays(2024);
        Map<String, SchemeDate> festivals = await(viewModel.getFestivalSchemes(), map -> true);
        // Map keys are a four-digit year, a two-digit month and a two-digit day; the third scheme
        // of these days carries their count mark.
        assertEquals("一九", festivals.get("20241221").getSchemes().get(2).text);
        assertEquals("初伏", festivals.get("20240715").getSchemes().get(2).text);

        // A named vacation takes the place of the shujiu mark of its day.
        addVacations(vacation(2024, 12, 21, 1, "假日"), vacation(2024, 12, 22, 0, ""));
        ((CalendarModel) viewModel.getModel()).year = 2024;
        viewModel.loadVacations(RuntimeEnvironment.getApplication());
        Map<String, SchemeDate> marks = await(viewModel.getSchemeDays(), map -> true);
        SchemeDate day = marks.get("20241221");
        // The named vacation leaves two schemes, its name then the rest mark, while status 0 on
        // the next day gives the work mark.
        assertEquals(2, day.getSchemes().size());
        assertEquals("假日", day.getSchemes().get(0).text);
        assertEquals("休", day.getSchemes().get(1).text);
        assertEquals("班", marks.get("20241222").getSchemes().get(1).text);
        // Days without a vacation keep their festival marks.
        assertTrue(marks.containsKey("20240715"));
    }

    @Test
    public void holidaysFromCacheThenFromTheRequest() throws Exception {
        // The cached data carries update time t1 and a single day of its own year.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "key_holiday_data", "{\"updateTime\":\"t1\",\"holidayLists\":"
                + "[{\"year\":\"2024\",\"holidayDescList\":[{\"name\":\"元旦\",\"list\":[{\"date\":\"2024-1-1\",\"status\":1}]}]}]}");
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"updateTime\":\"t2\",\"holidayLists\":"
                + "[{\"year\":\"2025\",\"holidayDescList\":[{\"name\":\"春节\",\"list\":[{\"date\":\"2025-1-28\",\"status\":1}]},"
                + "{\"name\":\"元旦\",\"list\":[{\"date\":\"2024-12-31\",\"status\":1}]}]}]}}"));
        List<Map<String, SchemeDate>> seen = new ArrayList<>();
        // observeForever records every value, so the first one shows what was posted from the
        // cache before the request came back.
        viewModel.getSchemeDays().observeForever(seen::add);
        viewModel.loadHolidays(RuntimeEnvironment.getApplication());
        // Waits for the value that holds the answer's data, since an earlier cache value would
        // pass a looser test.
        Map<String, SchemeDate> marks = await(viewModel.getSchemeDays(), map -> map.containsKey("20250128"));
        assertTrue(marks.containsKey("20241231")); // a date of the year before the group keeps its year
        assertTrue(seen.get(0).containsKey("20240101"));
        RecordedRequest request = server.takeRequest();
        // The request asks only for changes since the cached update time t1.
        assertTrue(request.getPath(), request.getPath().startsWith("/holiday?type=Holiday&since=t1"));
        // The answer's data and its update time t2 replace the cache.
        assertTrue(SpUtils.getString(RuntimeEnvironment.getApplication(), "key_holiday_data").contains("t2"));
    }

    @Test
    public void calendarRequestsAnswerAnEmptyBeanOnFailure() throws Exception {
        // Two failures, one for each request below; each request still posts a non-null value.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        viewModel.loadCalendarBundle(RuntimeEnvironment.getApplication());
        assertNotNull(await(viewModel.getCalendarBundle(), b -> true));
        viewModel.loadCalendarInfo(RuntimeEnvironment.getApplication());
        assertNotNull(await(viewModel.getCalendarInfo(), b -> true));
        // Only the first request is checked, and it goes to the bundle path.
        assertEquals("/calendar/bundle", server.takeRequest().getPath());
    }

    @Test
    public void dailyAsksAreSignedAndListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":[{\"id\":7,\"title\":\"问\"}]}}"));
        viewModel.loadDailyAsks();
        assertEquals(7, await(viewModel.getDailyAsks(), l -> true).get(0).id);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        String ts = request.getHeader("timestamp");
        // The sign is the hash of the package and timestamp header names, each followed by its
        // value, then the package value once more.
        assertEquals(HashUtil.hash("package" + request.getHeader("package") + "timestamp" + ts + request.getHeader("package")),
                request.getHeader("sign"));
        // The signed body carries no cid parameter.
        assertFalse(request.getBody().readUtf8().contains("cid"));
    }

    @Test
    public void adPlacements() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.loadBottomAd(activity);
        viewModel.loadTopAd(activity, null);
        viewModel.loadSideAds(activity);
        // Each placement posts a TextView whose text is "Ad"; the top placement accepts a null
        // second argument.
        assertEquals("Ad", ((TextView) await(viewModel.getBottomAdView(), v -> true)).getText().toString());
        assertEquals("Ad", ((TextView) await(viewModel.getTopAdView(), v -> true)).getText().toString());
        assertEquals("Ad", ((TextView) await(viewModel.getSideAdView(), v -> true)).getText().toString());
    }

    @Test
    public void signedQueryIsSortedAndSkipsEmptyValues() {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("c", "");
        params.put("d", null);
        // Keys are sorted, the empty and null values are dropped, and the secret is appended: "a1"
        // + "b2" + "s" = "a1b2s" before hashing.
        assertEquals(HashUtil.hash("a1b2s"), SignUtils.buildSignedQuery(params, "s"));
    }
}
