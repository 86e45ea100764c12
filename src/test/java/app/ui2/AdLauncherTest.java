/*
 * Checks which screen or intent `AdLauncher` opens, based on two preference files, and when it
 * sends a broadcast instead. Without settings, `launch()` starts nothing and sends one broadcast.
 * After the test enables the feature and stores the targets, eight calls to
 * `openWithPrimaryAction()` alternate between an activity start and no start. The broadcast count
 * reached at the end of the test is checked against that pattern.
 */
package app.ui2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.weather.core.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLauncherTest {

    @Test
    public void launchesRotateThroughTheTargetsAndFallBackToTheBroadcast() {
        // Sets up the application before the launcher reads preferences from it.
        AppStart.startApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // No "ad_launch" preferences exist yet, so no activity starts and the single broadcast is
        // the only result.
        new AdLauncher(activity).launch();
        assertNull(shadow.getNextStartedActivity());
        assertEquals(1, shadowOf(activity.getApplication()).getBroadcastIntents().size());

        // Turns the launcher on, sets "limit" and "sequence", and stores three targets. A class
        // name leads to an explicit start, the URL leads to an ACTION_VIEW intent with that URL as
        // data, and the action string leads to an intent with no data.
        activity.getSharedPreferences("ad_launch", Context.MODE_PRIVATE).edit().putBoolean("enabled", true)
                .putInt("limit", 1).putString("sequence", "2, 3, 1, 1").apply();
        activity.getSharedPreferences("launch_prefs", Context.MODE_PRIVATE).edit()
                .putString("avatar_url", HomeActivity.class.getName()).putString("email", "https://example.org/a")
                .putString("target_page", "app.action.TARGET").apply();
        List<String> started = new ArrayList<>();
        // Each iteration records what the call started: the component class, or the action plus
        // data, or "-" when nothing started.
        for (int i = 0; i < 8; i++) {
            new AdLauncher(activity).openWithPrimaryAction();
            Intent intent = shadow.getNextStartedActivity();
            started.add(intent == null ? "-" : intent.getComponent() != null
                    ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getDataString());
        }
        // Every second call starts nothing. Across the eight calls the recorded targets move from
        // the class, to the URL, to the action, and the action then repeats.
        assertEquals(List.of(HomeActivity.class.getName(), "-", "android.intent.action.VIEW https://example.org/a", "-",
                "app.action.TARGET null", "-", "app.action.TARGET null", "-"), started);
        // The count goes from 1 to 5, so the eight calls added four broadcasts, the same number as
        // the "-" entries.
        assertEquals(5, shadowOf(activity.getApplication()).getBroadcastIntents().size());
    }
}
