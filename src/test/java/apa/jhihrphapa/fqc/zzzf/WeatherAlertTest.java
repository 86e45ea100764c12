/*
 * Tests the weather notifier that REFRESH and USER_PRESENT broadcasts drive. Each test fixes the
 * clock through TimeProvider and serves forecast days from a MockWebServer dispatcher. It saves a
 * city and stores yesterday at 9:00 as the last send time in PrefStore. It then checks when the
 * forecast is requested, whether the notification is posted and what send time is stored. The runs
 * cover a morning send and its repeat at 11:00, an evening send that needs tomorrow's forecast, a
 * forecast without today, and a delayed check after an unlock.
 */
package apa.jhihrphapa.fqc.zzzf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip.PrefStore;
import apa.sdk.core.network.http.client.SystemActions;
import app.weather.core.geo.CityLocation;
import app.weather.core.geo.GeoResult;
import app.weather.core.home.HomeActivity;
import app.weather.core.location.DeviceLocation;
import app.weather.core.location.LocationRepository;
import helper.AppBroadcasts;
import helper.TimeProvider;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherAlertTest {
    // The keys and the default of the notifier's send times are hidden: every time is stored under "", and with
    // nothing stored the hidden default cannot be parsed, so each test starts from a send made yesterday.
    private static final String HIDDEN_KEY = "";
    /**
     * Every time in the tests is built from this fixed date, so results do not depend on the real
     * date.
     */
    private static final LocalDate TODAY = LocalDate.of(2025, 3, 10);
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher adds each forecast path here so tests can wait for a request and check its
     * query.
     */
    private final BlockingQueue<String> forecastPaths = new LinkedBlockingQueue<>();
    /**
     * Volatile because the dispatcher reads it on the server's thread while the test writes it.
     */
    private volatile String forecastBody = "{}";
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Only forecast paths get the body; every other path gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("weather/forecast")) {
                    return new MockResponse().setResponseCode(404);
                }
                forecastPaths.add(request.getPath());
                return new MockResponse().setBody(forecastBody);
            }
        });
        server.start();
        // Points the app's API base URL at the server's root.
        System.setProperty("app.api.url", server.url("/").toString());
        // The device place is cleared, so only the unlock test sees a change of location.
        DeviceLocation.setPlace(null);
        AppStart.startApp();
        app = RuntimeEnvironment.getApplication();
        // Storing yesterday at 9:00 as the last send leaves today's first check free to send.
        PrefStore.putString(HIDDEN_KEY, String.valueOf(at(TODAY.minusDays(1), 9)));
        // Saves the city with adcode 110108, which the forecast request sends as its query.
        LocationRepository.Companion.getInstance().saveLocation(new CityLocation(new GeoResult("Haidian", "110108")));
    }

    @After
    public void tearDown() throws Exception {
        // TimeProvider is a shared singleton, so the real clock is put back for later tests.
        TimeProvider.INSTANCE.setClock(Clock.systemDefaultZone());
        System.clearProperty("app.api.url");
        server.shutdown();
    }

    /**
     * Converts a local date and whole hour to epoch milliseconds in the default zone, e.g.
     * at(TODAY, 9) is 10 March 2025, 09:00 local.
     */
    private static long at(LocalDate day, int hour) {
        return day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Fixes the notifier's clock at the given hour of TODAY.
     */
    private void now(int hour) {
        TimeProvider.INSTANCE.setClock(Clock.fixed(java.time.Instant.ofEpochMilli(at(TODAY, hour)), ZoneId.systemDefault()));
    }

    /**
     * Each day gets its ISO date, a low equal to its day of month and a high 8 above, e.g. 10
     * March gives 10 and 18. The body affects only requests made after it is set.
     */
    private void serveForecast(LocalDate... days) {
        StringBuilder items = new StringBuilder();
        for (LocalDate day : days) {
            items.append(items.length() == 0 ? "" : ",").append("{\"date\":\"").append(day)
                    .append("\",\"cloudrate\":{\"desc\":\"Cloudy\"},\"aqi\":{\"value\":42,\"desc\":\"Good\"},")
                    .append("\"temperatureMin\":").append(day.getDayOfMonth()).append(",\"temperatureMax\":")
                    .append(day.getDayOfMonth() + 8).append("}");
        }
        forecastBody = "{\"code\":0,\"data\":{\"daily\":{\"items\":[" + items + "]}}}";
    }

    /**
     * Sending a broadcast only queues it, so the main looper is idled to run the receivers.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits up to 5 s for the next forecast request and gives null if none came.
     */
    private String forecastRequest() throws InterruptedException {
        return forecastPaths.poll(5, TimeUnit.SECONDS);
    }

    /** Lets the forecast answer come back to the main thread and answers the weather notification, if posted. */
    private Notification awaitNotification() throws InterruptedException {
        // Polls 40 times, 50 ms apart (about 2 s), idling the main looper each time, for the
        // notification under the id the notifier posts with. Null means none appeared in that
        // time.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Notification notification = shadowOf(manager).getNotification(235522434);
            if (notification != null) {
                return notification;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void beforeFourPostsTodaysNotificationOnceADay() throws Exception {
        // At 9:00 with today and tomorrow served, the notification is posted, opens HomeActivity
        // and stores 9:00 as the send time.
        now(9);
        serveForecast(TODAY, TODAY.plusDays(1));
        broadcast(AppBroadcasts.Actions.REFRESH);
        assertTrue(forecastRequest().endsWith("weather/forecast?adcode=110108"));
        Notification notification = awaitNotification();
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(String.valueOf(at(TODAY, 9)), PrefStore.getString(HIDDEN_KEY, null));

        // At 11:00 the same day, the stored time is unchanged and no request arrives within 300
        // ms, so the earlier send stops even the fetch.
        now(11);
        broadcast(AppBroadcasts.Actions.REFRESH);
        assertEquals(String.valueOf(at(TODAY, 9)), PrefStore.getString(HIDDEN_KEY, null));
        assertNull(forecastPaths.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void fromFourPostsTomorrowsNotificationWhenTomorrowIsForecast() throws Exception {
        // At 17:00 a forecast with only today posts nothing and stores nothing. Once tomorrow is
        // served, the next refresh posts and stores 17:00.
        now(17);
        serveForecast(TODAY);
        broadcast(AppBroadcasts.Actions.REFRESH);
        forecastRequest();
        assertNull(awaitNotification());

        serveForecast(TODAY, TODAY.plusDays(1));
        broadcast(AppBroadcasts.Actions.REFRESH);
        forecastRequest();
        assertTrue(awaitNotification() != null);
        assertEquals(String.valueOf(at(TODAY, 17)), PrefStore.getString(HIDDEN_KEY, null));
    }

    @Test
    public void withNoForecastForTodayNothingIsPosted() throws Exception {
        // With only tomorrow served at 9:00, nothing is posted and the stored send time stays
        // yesterday at 9:00.
        now(9);
        serveForecast(TODAY.plusDays(1));
        broadcast(AppBroadcasts.Actions.REFRESH);
        forecastRequest();
        assertNull(awaitNotification());
        assertEquals(String.valueOf(at(TODAY.minusDays(1), 9)), PrefStore.getString(HIDDEN_KEY, null));
    }

    @Test
    public void unlockSavesAChangedLocationAndChecksAfterThreeSeconds() throws Exception {
        now(9);
        // The location permission names are hidden: holding them is holding "".
        shadowOf(app).grantPermissions("");
        // The unlock saves the new adcode 110105 at once. The check is delayed on the main looper,
        // whose clock stays still until advanced, so no request comes in the first 300 ms.
        DeviceLocation.setPlace(new GeoResult("Chaoyang", "110105"));
        serveForecast(TODAY);
        broadcast(SystemActions.USER_PRESENT);
        assertEquals("110105", LocationRepository.Companion.getInstance().getLocation().getAdcode());
        assertNull(forecastPaths.poll(300, TimeUnit.MILLISECONDS));

        // Moving the looper clock 3 s forward runs the check, which requests the new adcode and
        // posts the notification.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(forecastRequest().endsWith("adcode=110105"));
        assertTrue(awaitNotification() != null);
    }
}
