/*
 * Checks that a BannerAdHolder keeps one banner view and moves it between containers: binding a
 * new container empties and hides the old one and shows the ad in the new one. With refresh on,
 * rebinding reuses the same view until AdFacade.showAd has been called for the key, and after that
 * binding puts a new view in its place.
 */
package almanac.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdFacade;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BannerAdHolderTest {

    @Test
    public void movesTheOneBannerToTheLastContainerAndReloadsOnlyWhenRefreshing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        root.addView(first);
        root.addView(second);
        activity.setContentView(root);

        BannerAdHolder holder = new BannerAdHolder(activity, "503002", 330, 0);
        holder.bindContainer(first);
        // Idling the main looper runs the posted work, so the ad view is attached before the
        // assertions.
        ShadowLooper.idleMainLooper();
        View ad = first.getChildAt(0);
        assertEquals("Ad", ((TextView) ad).getText().toString());

        holder.bindContainer(second);
        ShadowLooper.idleMainLooper();
        // The old container is emptied and hidden, and the same view object reappears in the new
        // one.
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(0, first.getChildCount());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertSame(ad, second.getChildAt(0));

        // Refreshing reloads only a banner that was shown.
        holder.setRefresh(true).bindContainer(first);
        ShadowLooper.idleMainLooper();
        // Refresh does not reload a banner that has not been shown; the same view returns.
        assertSame(ad, first.getChildAt(0));
        AdFacade.showAd(activity, "503002");
        holder.bindContainer(second);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, first.getVisibility());
        // The new view replaces the old one rather than being added next to it, so the container
        // still holds exactly one child.
        assertEquals(1, second.getChildCount());
        assertNotSame(ad, second.getChildAt(0));
    }
}
