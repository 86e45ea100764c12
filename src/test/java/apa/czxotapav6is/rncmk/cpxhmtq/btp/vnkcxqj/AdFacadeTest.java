/*
 * Runs AdFacade entry points against a bare FragmentActivity and checks that each ad result
 * reaches the listener, LiveData or view the caller handed in. Listener callbacks are appended to
 * one shared calls list, so the final assert checks both which events fired and their order across
 * splash, exit dialog, native and app-start ads. Reward and banner progress is read from LiveData
 * values after idling the main looper, and destroy is checked to clear the ready state so a later
 * app-start show fails.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdFacadeTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs the work already posted to the main looper without moving its clock.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Each call builds a new listener, and all of them log into the same calls list.
     */
    private AppAdManager.AppStartListener splash() {
        return new AppAdManager.AppStartListener() {
            public void onAdShow() { calls.add("show"); }
            public void onFailed() { calls.add("failed"); }
            public void onTimeout() { calls.add("timeout"); }
            public void onDismiss() { calls.add("dismiss"); }
        };
    }

    @Test
    public void eachAdGoesThroughTheHelperToItsListenerOrLiveData() {
        AdFacade.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        FrameLayout container = new FrameLayout(activity);
        AdFacade.preloadSplash(activity);
        AdFacade.showSplash(activity, container, splash());
        idle();
        // A long click on the splash view put into the container ends the splash, which logs
        // dismiss after show.
        container.getChildAt(0).performLongClick();

        AdFacade.showExitDialog(activity, new AdController.ExitDialogListener() {
            public void onConfirm() { calls.add("confirm"); }
            public void onCancel() { calls.add("cancel"); }
        });
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        MutableLiveData<AdHelper.AdLoadState> reward = new MutableLiveData<>();
        AdFacade.loadRewardVideo(activity, reward);
        idle();
        // Loaded but not yet finished right after loading.
        assertTrue(reward.getValue().loaded && !reward.getValue().finished);
        AdFacade.preloadInterstitial(activity, "i");
        AdFacade.showInterstitial(activity, "i");
        AdFacade.showInterstitial(activity, "505001");
        // Advancing the looper clock 5000 ms lets timed work run; the reward state then reports
        // finished with the id of the last interstitial shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(reward.getValue().finished);
        assertEquals("505001", reward.getValue().adId);
        assertEquals(1, content.getChildCount());

        MutableLiveData<AdHelper.AdResult> banner = new MutableLiveData<>();
        AdFacade.loadBanner(activity, "b", 320, 50, banner);
        idle();
        assertEquals(AdHelper.AdStatus.loadedFinish, banner.getValue().status);
        // A long click on the banner view moves its status from loadedFinish to closed.
        banner.getValue().view.performLongClick();
        idle();
        assertEquals(AdHelper.AdStatus.closed, banner.getValue().status);

        MutableLiveData<View> nativeAd = new MutableLiveData<>();
        AdFacade.loadNative(activity, "n", 320, 0, nativeAd, () -> calls.add("native closed"));
        idle();
        // A long click on the native view runs the close callback, which logs "native closed".
        nativeAd.getValue().performLongClick();

        Fragment feed = AdFacade.getFeedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        assertEquals("Ad", ((TextView) feed.getView()).getText().toString());

        AdFacade.preloadAppStart(activity);
        assertTrue(AdFacade.isReady());
        AdFacade.showAppStart(splash());
        idle();
        // After destroy the app-start ad is no longer ready, and showing it reports failed instead
        // of show.
        AdFacade.destroy();
        assertFalse(AdFacade.isReady());
        AdFacade.showAppStart(splash());
        assertEquals(List.of("show", "dismiss", "cancel", "native closed", "show", "failed"), calls);
    }
}
