/*
 * Tests a popup host that shows a loaded popup only after its helper stops being active, then
 * hides it after a delay. A lifecycle observer attached to the same activity logs each event under
 * "Lifecycle". A second test covers a selection view model that publishes selections through
 * LiveData and saves them to the "settings" preferences.
 */
package apa.jhihrphapa.fqc.rmijx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.*;

import apa.jhihrphapa.fqc.qmopii.LifecycleStateObserver;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.sdk.lib.core.support.widget.popup.model.Popup;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupAdTest {

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void thePopupShowsOnceItsHelperIsInactiveThenHides() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The host and the observer are attached before setup, so they see the activity from
        // ON_CREATE on, which the logged events rely on.
        PopupAdHost host = new PopupAdHost(controller.get());
        LifecycleStateObserver.attachTo(controller.get());
        controller.setup();
        idle();
        // After setup has created, started and resumed the activity, the helper is active.
        assertTrue(PopupAdHost.getAdHelper(host).isActive());
        View view = new FrameLayout(controller.get());
        // The view starts GONE, so seeing it VISIBLE later proves the popup was shown.
        view.setVisibility(View.GONE);
        new AdLoadListener(host, new Popup(view)).onLoaded();
        controller.pause().stop();
        assertFalse(PopupAdHost.getAdHelper(host).isActive());
        // Waits in real time, at most 100 × 100 ms = 10 s, idling the main looper after each
        // sleep, and stops as soon as the view is visible.
        for (int i = 0; i < 100 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(View.VISIBLE, view.getVisibility());
        // Moving the main looper clock 5 s forward runs the delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, view.getVisibility());
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Lifecycle")) events.add(item.msg);
        // Exactly five events are logged. The activity is only paused and stopped, so it rests in
        // CREATED with no destroy event.
        assertEquals(List.of("FragmentActivity ON_CREATE", "FragmentActivity ON_START", "FragmentActivity ON_RESUME",
                "FragmentActivity ON_PAUSE", "FragmentActivity ON_STOP"), events);
        assertEquals(Lifecycle.State.CREATED, controller.get().getLifecycle().getCurrentState());
    }

    @Test
    public void selectSavesTheSelectionAndUpdatesOnlyOnAChange() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The context holder is set before the model is built, since the model writes to shared
        // preferences.
        AppContextHolder.setContext(context);
        SelectionViewModel model = new SelectionViewModel();
        List<Integer> seen = new ArrayList<>();
        model.selected.observeForever(seen::add);
        model.select(1);
        model.select(3);
        // seen holds only 1 then 3, so no value was delivered when the observer was added.
        assertEquals(List.of(1, 3), seen);
        // The last selection, 3, is stored under "selection". The default 0 only shows if nothing
        // was saved.
        assertEquals(3, context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("selection", 0));
    }
}
