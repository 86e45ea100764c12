/*
 * Runs the app's start through AppStart and checks the result. The start must register a config
 * receiver and let the home screen inflate its container. A config broadcast must fetch
 * "/api/config" from a MockWebServer and save the "weather" switch only when the answer's code is
 * 0. refreshConfig sets the base URL after the start, so the receiver must read it when the
 * broadcast is handled.
 */
package apa.jhihrphapa.fqc.zzzf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.common.utils.AppUtils;
import app.weather.core.home.HomeActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import shared.HttpSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartTest {
    /**
     * Each test instance gets its own server, shut down after the test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps the next test from reaching a server that is already shut
        // down.
        System.clearProperty(HttpSetup.URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Scans the receivers registered on the application and returns the first
     * AppBroadcastReceiver, or null if none is registered.
     */
    private static BroadcastReceiver configReceiver() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof AppBroadcastReceiver) {
                return wrapper.broadcastReceiver;
            }
        }
        return null;
    }

    /**
     * The order matters: start the app, queue the one answer, start the server, then point the URL
     * property at "/api/" on it before calling the receiver directly. takeRequest blocks until the
     * request arrives. The switch is then polled up to 50 × 20 ms = 1 s, so a failing answer costs
     * the full second.
     */
    private boolean refreshConfig(MockResponse answer) throws Exception {
        AppStart.startApp();
        server.enqueue(answer);
        server.start();
        System.setProperty(HttpSetup.URL_PROPERTY, server.url("/api/").toString());
        configReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals("/api/config", server.takeRequest().getPath());
        for (int i = 0; i < 50 && !AppUtils.isSwitchOn("weather"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return AppUtils.isSwitchOn("weather");
    }

    @Test
    public void startRunsTheSetUpAndRegistersTheConfigReceiver() {
        HomeActivity home = AppStart.start(HomeActivity.class, null).get();
        assertNotNull(configReceiver());
        assertNotNull(home.findViewById(com.androidweather.projects.almighty.R.id.home_container));
    }

    @Test
    public void configBroadcastSavesTheFetchedConfig() throws Exception {
        // Code 0 with the switch on saves it.
        assertTrue(refreshConfig(new MockResponse().setBody("{\"code\":0,\"data\":{\"switches\":{\"weather\":true}}}")));
    }

    @Test
    public void failedConfigRequestSavesNothing() throws Exception {
        // The same switches under code 1 leave "weather" off.
        assertFalse(refreshConfig(new MockResponse().setBody("{\"code\":1,\"data\":{\"switches\":{\"weather\":true}}}")));
    }
}
