/*
 * Opens the home screen's weather tab with weather requests served by a local MockWebServer and
 * checks the city pager, header views, 15-day data, detail screen, feed mode and ad release. setUp
 * starts the server, points HttpSetup's URL property at it and empties the shared city list, and
 * tearDown undoes both, so each test sees only its own cities. The server answers by the adcode
 * ending the request path: one code fails with 500, another gets 18 degrees with a max of 20, and
 * any other gets 21 with a max of 26. Helpers open the tab, wait on asynchronous loads, drive the
 * city list screen and read views and pixels from the result.
 */
package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.androidweather.projects.almighty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apa.jhihrphapa.fqc.qhasmf.WeatherDetailActivity;
import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.TemperatureChartView;
import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.core.feature.call.PageIndicatorView;
import app.sdk.common.base.lib.ad.view.sideslip.SideslipAdView;
import app.weather.core.city.manage.CityListActivity;
import app.weather.core.home.HomeActivity;
import app.weather.core.geo.GeoResult;
import app.weather.core.location.DeviceLocation;
import app.weather.core.location.LocationRepository;
import app.weather.core.manager.CityManager;
import app.weather.core.model.CityInfo;
import app.weather.module.day15.Day15ViewModel;
import app.weather.module.page.WeatherPageFragment;
import app.weather.module.widget.linkage.pager.feed.InfoFlowView;
import app.weather.module.widget.linkage.pager.feed.LinkageViewPager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import shared.AdCache;
import shared.HttpSetup;

/** The weather tab of the home screen, tried with the weather request answered by a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherFragmentTest {
    /**
     * Started fresh per test; its dispatcher picks each response from the request path alone.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // This adcode, which the first test names Guangzhou, always gets a server error.
                if (request.getPath().endsWith("adcode=440100")) {
                    return new MockResponse().setResponseCode(500);
                }
                boolean second = request.getPath().endsWith("adcode=310000");
                // Same JSON shape for both answers: the second city gets 18, LIGHT_RAIN and max
                // 20, any other 21, CLEAR_DAY and max 26, with min 12 and CLOUDY for the one daily
                // item.
                long now = System.currentTimeMillis();
                return new MockResponse().setBody("{\"code\":0,\"data\":{\"realtime\":{\"temperature\":" + (second ? 18 : 21)
                        + ",\"skycon\":\"" + (second ? "LIGHT_RAIN" : "CLEAR_DAY") + "\"},\"daily\":{\"item\":[{\"time\":" + now
                        + ",\"temperatureMax\":" + (second ? 20 : 26) + ",\"temperatureMin\":12,\"skycon\":\"CLOUDY\"}]}}}");
            }
        });
        server.start();
        System.setProperty(HttpSetup.URL_PROPERTY, server.url("/").toString());
        // The city manager is a singleton that outlives a single test, so its list is emptied
        // here.
        CityManager.Companion.getInstance().getCityList().clear();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the property so later tests do not send requests to a server that is shut down.
        System.clearProperty(HttpSetup.URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Starts the home activity, clicks each tab button whose text is "Weather", then idles so the
     * tab's content is shown.
     */
    private static ActivityController<HomeActivity> openWeatherTab() {
        ActivityController<HomeActivity> controller = AppStart.start(HomeActivity.class, null);
        HomeActivity home = controller.get();
        ViewGroup tabs = home.findViewById(R.id.home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Weather".contentEquals(((Button) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Up to 300 rounds of a 10 ms sleep and a main-looper idle, about 3 seconds in all; the final
     * assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the city name, taps a row of the city list (0 locates), and comes back to the weather tab. */
    private static void useCityList(ActivityController<HomeActivity> home, int row) {
        home.get().findViewById(R.id.ssrlfCx26QGszt).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), intent.getComponent().getClassName());
        // Home is paused while the list screen is in front and resumed after it finishes,
        // mirroring a real screen change.
        home.pause();
        CityListActivity list = Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // Measuring and laying out the list creates its view holders; before that
        // findViewHolderForAdapterPosition has none to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.finish();
        home.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the first text three view levels down from the current page's first child, where the
     * page's temperature is expected.
     */
    private static String pageText(LinkageViewPager pager) {
        WeatherPageFragment page = ((com.app.core.pager.adapter.linkage.LinkagePagerAdapter) pager.getAdapter()).getCurrentFragment();
        return ((TextView) ((ViewGroup) ((ViewGroup) page.getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void citiesOfTheCityListSwipeMovesBarAnd15DayModelAndPagesOpenTheirScreens() throws Exception {
        // Two saved cities plus a device place that is not yet in the list.
        CityManager.Companion.getInstance().getCityList().add(new CityInfo("310000", "Shanghai", false));
        CityManager.Companion.getInstance().getCityList().add(new CityInfo("440100", "Guangzhou", false));
        DeviceLocation.setPlace(new GeoResult("Beijing", "110000"));
        ActivityController<HomeActivity> controller = openWeatherTab();
        HomeActivity home = controller.get();
        LinkageViewPager pager = home.findViewById(R.id.ssrlfCxzK8MXtI);
        TextView cityName = home.findViewById(R.id.ssrlfCKE5SpUPW);
        TextView temperature = home.findViewById(R.id.ssrlfCMRDpmhiY);
        // Before locating, Shanghai is first, so its 18 degrees show and there are two pages.
        waitFor(() -> "18°".contentEquals(temperature.getText()));
        assertEquals(2, pager.getAdapter().getCount());

        // The GPS row makes the place the located city, first in the list.
        useCityList(controller, 0);
        // The place is cleared right after locating, so the next assert shows the repository kept
        // 110000 instead of reading the device again.
        DeviceLocation.setPlace(null);
        assertEquals("110000", LocationRepository.Companion.getInstance().getLocation().getAdcode());
        waitFor(() -> "21°".contentEquals(temperature.getText()));
        // The located city is inserted first: three pages, the first showing Beijing at 21
        // degrees, with the indicator counting three.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("21°", pageText(pager));
        assertEquals("Beijing", cityName.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ssrlfC7uzQIEoK).getVisibility());
        assertEquals(3, ((PageIndicatorView) home.findViewById(R.id.ssrlfCWSHqGZgK)).getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ssrlfC9hnzyYtb).getVisibility());

        // A city whose weather fails shows none of another city's.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is Guangzhou, behind Beijing at 0 and Shanghai at 1.
        assertEquals("Guangzhou", cityName.getText().toString());
        assertEquals("", temperature.getText().toString());

        // A tapped city row shows that city's page.
        useCityList(controller, 2);
        // Row indices run one ahead of page indices because row 0 is the locate row: row 2 gives
        // Shanghai at page 1.
        waitFor(() -> "18°".contentEquals(temperature.getText()));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Shanghai", cityName.getText().toString());
        // ssrlfC7uzQIEoK shows on the located city's page only, so it is gone for Shanghai.
        assertEquals(View.GONE, home.findViewById(R.id.ssrlfC7uzQIEoK).getVisibility());
        assertEquals(1, ((PageIndicatorView) home.findViewById(R.id.ssrlfCWSHqGZgK)).getSelected());
        // The 15-day model is scoped to the home activity and follows the current page: max 20 is
        // Shanghai's, not Beijing's 26.
        Day15ViewModel day15 = new ViewModelProvider(home).get(Day15ViewModel.class);
        assertEquals(20, day15.selectedDay.getValue().getTemperatureMax());

        WeatherPageFragment page = ((com.app.core.pager.adapter.linkage.LinkagePagerAdapter) pager.getAdapter()).getCurrentFragment();
        // The 15-day entry starts an activity; the test starts that intent itself and idles 200 ms
        // of looper time before reading the chart.
        page.getDay15Entry().performClick();
        WeatherDetailActivity detail = AppStart.start(WeatherDetailActivity.class, shadowOf(home).getNextStartedActivity()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TemperatureChartView days = detail.findViewById(R.id.temperature_chart);
        assertEquals(20, days.getItems().get(0).getTemperatureMax());

        // A new start keeps the saved location as the located city.
        CityManager.Companion.getInstance().getCityList().clear();
        AppStart.startApp();
        assertEquals("Beijing", CityManager.Companion.getInstance().getCityList().get(0).getName());
        assertTrue(CityManager.Companion.getInstance().getCityList().get(0).isLocated());
    }

    @Test
    public void noCityGivesAnEmptyPager() {
        HomeActivity home = openWeatherTab().get();
        LinkageViewPager pager = home.findViewById(R.id.ssrlfCxzK8MXtI);
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(View.GONE, home.findViewById(R.id.ssrlfCWSHqGZgK).getVisibility());
        assertEquals("", ((TextView) home.findViewById(R.id.ssrlfCKE5SpUPW)).getText().toString());
    }

    /** The colour drawn just inside the bar's corner. */
    private static int colourBehindBar(HomeActivity home) {
        // Draws the whole decor view into an ARGB_8888 bitmap, which yields real pixels only under
        // the native graphics mode set on the calling test.
        View root = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        home.findViewById(R.id.ssrlfCDCa3bVgW).getLocationInWindow(at);
        // One pixel right of and below the bar's top-left corner in window coordinates, so the
        // edge itself is not sampled.
        return bitmap.getPixel(at[0] + 1, at[1] + 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedBarAndSideslipAdFollowTheScrollSkyShowsBehindTheBarAndAdsAreReleased() throws Exception {
        CityManager.Companion.getInstance().getCityList().add(new CityInfo("110000", "Beijing", false));
        HomeActivity home = openWeatherTab().get();
        LinkageViewPager pager = home.findViewById(R.id.ssrlfCxzK8MXtI);
        SideslipAdView ad = home.findViewById(R.id.ssrlfCDO7vXFs2);
        // The sideslip ad is showing before any scroll.
        assertTrue(ad.isShow());
        waitFor(() -> "21°".contentEquals(((TextView) home.findViewById(R.id.ssrlfCMRDpmhiY)).getText()));
        // With clear sky loaded the sampled pixel is 0xFF1E88E5; the same value is expected again
        // after leaving the feed.
        assertEquals(0xFF1E88E5, colourBehindBar(home));

        // A scroll far past the page content enters feed mode: the ad hides, the feed bar appears,
        // and the feed attaches and becomes visible.
        pager.scrollFeedBy(10_000);
        assertFalse(ad.isShow());
        View feedBar = home.findViewById(R.id.ssrlfCnkX1fDl5);
        assertEquals(View.VISIBLE, feedBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        InfoFlowView feed = home.findViewById(R.id.ssrlfCMKB64rjD);
        assertTrue(feed.isAttached());
        assertEquals(View.VISIBLE, feed.getVisibility());
        // The ad is shown again without further input; waitFor allows it about 3 seconds.
        waitFor(ad::isShow);

        // The bar's ssrlfC4UzqO3QE button leaves feed mode and hides the bar.
        feedBar.findViewById(R.id.ssrlfC4UzqO3QE).performClick();
        assertFalse(pager.isInFeedFlow());
        assertEquals(View.GONE, feedBar.getVisibility());
        assertEquals(0xFF1E88E5, colourBehindBar(home));

        // An ad view is cached before the home fragment goes; removing that fragment must release
        // it from AdCache.
        AdCache.put("", new View(home));
        home.getSupportFragmentManager().beginTransaction()
                .remove(home.getSupportFragmentManager().findFragmentById(R.id.home_container)).commitNow();
        assertNull(AdCache.get(""));
    }
}
