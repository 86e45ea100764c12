package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.androidweather.projects.almighty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apa.jhihrphapa.fqc.qhasmf.WeatherDetailActivity;
import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.TemperatureChartView;
import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.core.feature.call.PageIndicatorView;
import app.sdk.common.base.lib.ad.view.sideslip.SideslipAdView;
import app.weather.core.city.manage.CityListActivity;
import app.weather.core.home.HomeActivity;
import app.weather.core.home.header.observer.WeatherDataObserver;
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
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean second = request.getPath().endsWith("adcode=310000");
                long now = System.currentTimeMillis();
                return new MockResponse().setBody("{\"code\":0,\"data\":{\"realtime\":{\"temperature\":" + (second ? 18 : 21)
                        + ",\"skycon\":\"" + (second ? "LIGHT_RAIN" : "CLEAR_DAY") + "\"},\"daily\":{\"item\":[{\"time\":" + now
                        + ",\"temperatureMax\":" + (second ? 20 : 26) + ",\"temperatureMin\":12,\"skycon\":\"CLOUDY\"}]}}}");
            }
        });
        server.start();
        System.setProperty(HttpSetup.URL_PROPERTY, server.url("/").toString());
        CityManager.Companion.getInstance().getCityList().clear();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(HttpSetup.URL_PROPERTY);
        server.shutdown();
    }

    private static HomeActivity openWeatherTab() {
        ActivityController<HomeActivity> controller = AppStart.start(HomeActivity.class, null);
        HomeActivity home = controller.get();
        ViewGroup tabs = home.findViewById(R.id.home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Weather".contentEquals(((Button) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void twoCitiesSwipeMovesBarAnd15DayModelAndPagesOpenTheirScreens() throws Exception {
        CityManager.Companion.getInstance().getCityList().add(new CityInfo("110000", "Beijing", true));
        CityManager.Companion.getInstance().getCityList().add(new CityInfo("310000", "Shanghai", false));
        HomeActivity home = openWeatherTab();
        LinkageViewPager pager = home.findViewById(R.id.ssrlfCxzK8MXtI);
        TextView cityName = home.findViewById(R.id.ssrlfCKE5SpUPW);
        TextView temperature = home.findViewById(R.id.ssrlfCMRDpmhiY);
        waitFor(() -> "21°".contentEquals(temperature.getText()));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Beijing", cityName.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ssrlfC7uzQIEoK).getVisibility());
        assertEquals(2, ((PageIndicatorView) home.findViewById(R.id.ssrlfCWSHqGZgK)).getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ssrlfC9hnzyYtb).getVisibility());

        pager.setCurrentItem(1);
        waitFor(() -> "18°".contentEquals(temperature.getText()));
        assertEquals("Shanghai", cityName.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ssrlfC7uzQIEoK).getVisibility());
        assertEquals(1, ((PageIndicatorView) home.findViewById(R.id.ssrlfCWSHqGZgK)).getSelected());
        Day15ViewModel day15 = new ViewModelProvider(home).get(Day15ViewModel.class);
        assertEquals(20, day15.selectedDay.getValue().getTemperatureMax());

        WeatherPageFragment page = ((com.app.core.pager.adapter.linkage.LinkagePagerAdapter) pager.getAdapter()).getCurrentFragment();
        page.getDay15Entry().performClick();
        WeatherDetailActivity detail = AppStart.start(WeatherDetailActivity.class, shadowOf(home).getNextStartedActivity()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TemperatureChartView days = detail.findViewById(R.id.temperature_chart);
        assertEquals(20, days.getItems().get(0).getTemperatureMax());

        home.findViewById(R.id.ssrlfCx26QGszt).performClick();
        assertEquals(CityListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        WeatherFragment fragment = (WeatherFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        Field holder = WeatherFragment.class.getDeclaredField("mActionBar");
        holder.setAccessible(true);
        new WeatherDataObserver((WeatherFragment.ActionBarHolder) holder.get(fragment))
                .onChanged(fragment.getWeatherViewModel().getCity(0));
        assertEquals("Beijing", cityName.getText().toString());
    }

    @Test
    public void noCityGivesAnEmptyPager() {
        HomeActivity home = openWeatherTab();
        LinkageViewPager pager = home.findViewById(R.id.ssrlfCxzK8MXtI);
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(View.GONE, home.findViewById(R.id.ssrlfCWSHqGZgK).getVisibility());
        assertEquals("", ((TextView) home.findViewById(R.id.ssrlfCKE5SpUPW)).getText().toString());
    }

    @Test
    public void feedBarAndSideslipAdFollowTheScrollAndAdsAreReleased() throws Exception {
        CityManager.Companion.getInstance().getCityList().add(new CityInfo("110000", "Beijing", false));
        HomeActivity home = openWeatherTab();
        LinkageViewPager pager = home.findViewById(R.id.ssrlfCxzK8MXtI);
        SideslipAdView ad = home.findViewById(R.id.ssrlfCDO7vXFs2);
        assertTrue(ad.isShow());

        pager.scrollFeedBy(10_000);
        assertFalse(ad.isShow());
        View feedBar = home.findViewById(R.id.ssrlfCnkX1fDl5);
        assertEquals(View.VISIBLE, feedBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((InfoFlowView) home.findViewById(R.id.ssrlfCMKB64rjD)).isAttached());
        waitFor(ad::isShow);

        feedBar.findViewById(R.id.ssrlfC4UzqO3QE).performClick();
        assertFalse(pager.isInFeedFlow());
        assertEquals(View.GONE, feedBar.getVisibility());

        AdCache.put("", new View(home));
        home.getSupportFragmentManager().beginTransaction()
                .remove(home.getSupportFragmentManager().findFragmentById(R.id.home_container)).commitNow();
        assertNull(AdCache.get(""));
    }
}
