/*
 * Checks that AdCallback hands a loaded view to its host's container through the main looper, even
 * when called from another thread. It also checks that BannerAdCallback shows a loaded view, hides
 * the container on error and logs the code and message under the "AdLogger" tag.
 */
package apa.jhihrphapa.fqc.qmopii;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdViewCallbackTest {

    @Test
    public void aLoadedViewReachesItsHostOnTheMainThreadAndAnErrorIsLogged() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdHost host = new AdHost(new FrameLayout(activity));
        View ad = new View(activity);
        // The thread stands in for a callback from off the main thread. Joining it before the
        // check means the still-empty container shows the view was posted, not added on the
        // calling thread.
        Thread sdk = new Thread(() -> new AdCallback(host).onLoaded(ad));
        sdk.start();
        sdk.join();
        assertEquals(0, host.adContainer.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, host.adContainer.getChildAt(0));

        View banner = new View(activity);
        BannerAdCallback callback = new BannerAdCallback(host);
        callback.onLoaded(banner);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(banner, host.adContainer.getChildAt(0));
        // The error hides the container with no idle, and its log line ends with the code, a space
        // and the message.
        callback.onError(7, "no fill");
        assertEquals(View.GONE, host.adContainer.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("AdLogger").stream().anyMatch(l -> l.msg.endsWith("7 no fill")));
    }
}
