/*
 * Robolectric tests that drive the ad listeners and actions by hand and check what they do to a
 * page's slot view, to an interstitial's or video host's result callback, and to the shared ad
 * counter. Each test builds its hosts on one activity and collects the statuses reported to the
 * hosts' callbacks in a list. Loaded callbacks are followed by an idle of the main looper before
 * any check, so work they post there has run. Error and close callbacks are checked with no idle.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.*;

import app.main.module.data.remote.model.ad.AdResult;
import app.main.module.entity.AdRequest;
import helper.AdStats;
import helper.AdTask;
import shared.AdPlacement;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdHostsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own created, started
     * and resumed activity and an empty result list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds the status codes that host callbacks receive, in the order they arrive. The reward
     * host adds 10 to its codes, so its entries can be told apart from the video host's.
     */
    private final List<Integer> results = new ArrayList<>();

    /**
     * Runs every task already queued on the main looper without moving its clock forward.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void aPageSlotShowsItsAdHidesOnErrorAndCloseAndTakesResults() {
        FrameLayout slot = new FrameLayout(activity);
        AdPage page = new AdPage(activity, slot);
        AdEventListener listener = new AdEventListener(page, new AdPlacement("p"));
        // An error before any load hides the slot at once.
        listener.onError(1, "no ad");
        assertEquals(View.GONE, slot.getVisibility());
        TextView ad = new TextView(activity);
        listener.onLoaded(ad);
        idle();
        assertSame(ad, slot.getChildAt(0));
        assertEquals(View.VISIBLE, slot.getVisibility());
        listener.onClosed();
        assertEquals(View.GONE, slot.getVisibility());
        View other = new View(activity);
        // The task action puts the other view in the slot in place of the ad, and the slot still
        // holds one child, so the old view was removed rather than kept beside it.
        new AdViewTaskAction(listener, new AdTask(), other).call();
        assertSame(other, slot.getChildAt(0));
        assertEquals(1, slot.getChildCount());

        AdPage.AdHostHolder holder = new AdPage.AdHostHolder(page);
        AdRequest request = new AdRequest("r");
        // A LOADED result through the holder shows the ad again and copies the request's id "r"
        // into the page's placement.
        new AdResultAction(holder, request).call(new AdResult(AdResult.LOADED, ad));
        idle();
        assertSame(ad, slot.getChildAt(0));
        assertEquals("r", page.placement.adId);
        // A FAILED result hides the slot and keeps the holder's request as the same object.
        new HostResultCallback(holder).call(new AdResult(AdResult.FAILED, null));
        idle();
        assertSame(request, holder.request);
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void anInterstitialCountsRechecksItsGuardAndReportsTheClose() {
        // The callback casts each result to AdResult and records only its status.
        InterstitialAdHost host = new InterstitialAdHost(activity, "i", r -> results.add(((AdResult) r).status));
        InterstitialAdListener listener = new InterstitialAdListener(host);
        // The counter is static and outlives a single test, so the test reads a baseline and
        // checks the change: two loads give count + 2.
        int count = AdStats.adCounter.get();
        listener.onAdLoaded();
        idle();
        // The first load reports nothing to the callback.
        assertEquals(List.of(), results);
        listener.onAdDismiss();
        listener.onAdLoaded();
        idle();
        listener.onError(3, "x");
        assertEquals(count + 2, AdStats.adCounter.get());
        // The dismiss reports CLOSED, the second load after it CHECK_FAILED, and the error FAILED,
        // in that order.
        assertEquals(List.of(AdResult.CLOSED, AdResult.CHECK_FAILED, AdResult.FAILED), results);
    }

    @Test
    public void videoAndRewardHostsPassTheirCheckUntilClosed() {
        VideoAdHost video = new VideoAdHost(activity, "v", r -> results.add(((AdResult) r).status));
        VideoAdListener listener = new VideoAdListener(video);
        listener.onAdLoaded();
        idle();
        // The first load sets checkPassed, and showing then dismissing clears it. A later load
        // does not set it again.
        assertTrue(video.getAdState().checkPassed);
        listener.onAdShow();
        listener.onAdDismiss();
        assertFalse(video.getAdState().checkPassed);
        listener.onAdLoaded();
        idle();
        assertFalse(video.getAdState().checkPassed);

        VideoAdHost reward = new VideoAdHost(activity, "r", r -> results.add(((AdResult) r).status + 10));
        new RewardAdListener(reward).onAdLoaded();
        idle();
        assertTrue(reward.getAdState().checkPassed);
        new RewardAdListener(reward).onError(1, "x");
        // The reward host's one entry carries the +10 offset, so FAILED + 10 is its error report
        // and its load reported nothing.
        assertEquals(List.of(AdResult.SHOWN, AdResult.CLOSED, AdResult.CHECK_FAILED, AdResult.FAILED + 10), results);
    }
}
