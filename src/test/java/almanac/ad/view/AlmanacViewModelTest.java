/*
 * Robolectric tests of AlmanacViewModel: each calls a load method and then polls the matching
 * LiveData until it holds a value. They check the lunar text and solar terms from the calendar
 * engine, the holiday request against a mock server that answers 500, and the banner view
 * delivered for an activity.
 */
package almanac.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.ui2.DayInfo;
import app.ui2.SolarDate;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlmanacViewModelTest {
    private final AlmanacViewModel viewModel = new AlmanacViewModel(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        // Clears the API address so that a mock server's URL from one test does not reach later
        // tests; HttpSetup reads this property.
        System.clearProperty("app.api.url");
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all, idling the main
        // looper each time so that posted values arrive; returns null if none came.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return data.getValue();
    }

    @Test
    public void daysGetTheirLunarTextAndSolarTermFromTheEngine() throws Exception {
        viewModel.loadDayLabel(2025, 4, 4);
        DayInfo day = await(viewModel.getDayLiveData());
        assertEquals("三月初七", day.getLunarDate());
        assertEquals("清明", day.getSolarTerms());

        viewModel.loadDayStrings(new SolarDate(2025, 4, 4), true);
        // The list holds the flag passed in, then the lunar date and the solar term.
        assertEquals(Arrays.asList("true", "三月初七", "清明"), await(viewModel.getStringsLiveData()));

        viewModel.loadDayList(Arrays.asList(new SolarDate(2025, 1, 29), new SolarDate(2025, 4, 5)));
        List<DayInfo> days = await(viewModel.getListLiveData());
        assertEquals("正月初一", days.get(0).getLunarDate());
        assertEquals("三月初八", days.get(1).getLunarDate());
        // A day that is not a solar-term day gets an empty term, not null.
        assertEquals("", days.get(1).getSolarTerms());

        viewModel.loadDetail(2025, 4, 4);
        assertEquals("乙巳", await(viewModel.getDetailLiveData()).almancYear);
    }

    @Test
    public void holidayInfoIsEmptyWhenTheRequestFails() throws Exception {
        MockWebServer server = new MockWebServer();
        // The 500 response drives the failure path; the info LiveData must still receive a
        // non-null value.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        System.setProperty("app.api.url", server.url("/").toString());
        viewModel.loadInfo(RuntimeEnvironment.getApplication());
        assertNotNull(await(viewModel.getInfoLiveData()));
        // Confirms that the request went to the holiday info path under the configured base.
        assertEquals("/holiday/info", server.takeRequest().getPath());
        server.shutdown();
    }

    @Test
    public void bannerPlacementDeliversItsView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.loadViewAd(activity);
        TextView ad = (TextView) await(viewModel.getViewLiveData());
        // Here the banner placement delivers a TextView that reads Ad.
        assertEquals("Ad", ad.getText().toString());
    }
}
