/*
 * Checks the card that `AppEntryFactory.createScene` returns for each scene type: its type, its
 * icon and whether its value falls inside an inclusive range. Types 0 to 5 produce cards, and
 * other types produce null.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sdk.h.m.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.sdk.home.scene.card.model.entity.SceneCard;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppEntryFactoryTest {

    /**
     * Fails with a message such as "60 in 25..54" when the value falls outside the inclusive
     * bounds.
     */
    private static void assertCard(SceneCard card, int type, int icon, int min, int max) {
        assertEquals(type, card.type);
        assertEquals(icon, card.iconRes);
        assertTrue(card.value + " in " + min + ".." + max, card.value >= min && card.value <= max);
    }

    @Test
    public void cardOfEachScene() {
        Application app = AppStart.startApp();
        // Each card is built 20 times so that values which change from call to call are checked
        // many times against the bounds.
        for (int i = 0; i < 20; i++) {
            assertCard(AppEntryFactory.createScene(0, null), 0, R.drawable.h_scene_wifi, 25, 54);
            assertCard(AppEntryFactory.createScene(1, null), 1, R.drawable.h_scene_clean, 500, 8191);
            assertCard(AppEntryFactory.createScene(2, null), 2, R.drawable.h_scene_quick, 111, 990);
            // The bounds 6..6 allow only one value for type 3.
            assertCard(AppEntryFactory.createScene(3, null), 3, R.drawable.h_scene_network, 6, 6);
            // Type 4 is given this app's own package name, and its value must fall in 20..47.
            assertCard(AppEntryFactory.createScene(4, app.getPackageName()), 4, R.drawable.h_scene_instal, 20, 47);
        }
        // Type 5 uses the same value range as type 4 and keeps the package name it is given in
        // `packageName`.
        SceneCard removed = AppEntryFactory.createScene(5, "gone.app");
        assertCard(removed, 5, R.drawable.h_scene_uninstal, 20, 47);
        assertEquals("gone.app", removed.packageName);
        // Both a type above the known ones (6) and a negative type give no card.
        assertNull(AppEntryFactory.createScene(6, null));
        assertNull(AppEntryFactory.createScene(-1, null));
    }
}
