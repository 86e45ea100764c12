/*
 * Builds one SceneCard for a numeric scene type, filling its texts from StringDecoder or
 * StringDecoder2 and its numbers from fresh Random values rather than from any measurement.
 * createScene is the single public entry: it builds types 0 and 2 inline and sends types 1, 3, 4
 * and 5 to private helpers, each of which returns a complete card. Types 4 and 5 also read the
 * installed app's label through the shared context from AppContextHolder. No state is kept between
 * calls, so every call yields new random figures.
 */
package app.ui2;

import android.content.pm.PackageManager;

import app.sdk.base.common.lib.util.AppContextHolder;
import app.sdk.home.scene.card.model.entity.SceneCard;

import com.sdk.h.m.R;

import java.util.Random;

public class AppEntryFactory {
    /**
     * Any type outside 0 to 5 returns null, so callers must check the result; packageName is only
     * read for types 4 and 5 and is ignored otherwise.
     */
    public static SceneCard createScene(int type, String packageName) {
        SceneCard item;
        int dataUsed;
        switch (type) {
            case 0:
                // Random value 25 - 54, shown in the texts and passed to the card
                dataUsed = new Random().nextInt(30) + 25;
                item = new SceneCard(
                        type, null, StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode("")+
                        dataUsed+StringDecoder2.decode(""), StringDecoder2.decode("")+
                        dataUsed+StringDecoder2.decode(""), R.drawable.h_scene_wifi,
                        dataUsed, StringDecoder2.decode("")
                );
                break;
            case 1:
                item = createItem(type);
                break;
            case 2:
                // Random value 50 - 74, shown in the texts
                dataUsed = new Random().nextInt(25) + 50;
                // Unlike the other cards, the third argument is a plain empty literal, and the
                // card's number is a separate random value from 111 to 990 rather than dataUsed,
                // so texts may show 60 while the card holds 432.
                item = new SceneCard(type, null, "", StringDecoder2.decode(""),
                        StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""),
                        StringDecoder2.decode("")+dataUsed+StringDecoder2.decode(""),
                        R.drawable.h_scene_quick,
                        new Random().nextInt(880) + 111, StringDecoder2.decode(""));
                break;
            case 3:
                item = createSceneItem(type);
                break;
            case 4:
                item = createAppEntry(type, R.drawable.h_scene_instal, packageName);
                break;
            case 5:
                item = createAppEntry(type, R.drawable.h_scene_uninstal, packageName);
                break;
            default:
                return null;
        }
        return item;
    }

    // Builds an item with a random size between 500 and 8191, shown in the smaller or larger unit
    private static SceneCard createItem(int id) {
        Random rand = new Random();
        int size = rand.nextInt(7692) + 500;
        String unit;
        int displaySize;
        // Sizes below 1024 are shown unchanged; larger ones use integer division by 1024, so 3000
        // shows as 2 and 8191 as 7, while the card still receives the raw 3000.
        if (size < 1024) {
            unit = StringDecoder2.decode("");
            displaySize = size;
        } else {
            unit = StringDecoder2.decode("");
            displaySize = size / 1024;
        }

        String sizeStr = String.format(StringDecoder2.decode(""), displaySize + unit);
        String infoText = StringDecoder2.decode("") + displaySize + unit + StringDecoder2.decode("");
        return new SceneCard(
                id,
                null,
                StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                sizeStr,
                StringDecoder2.decode(""),
                infoText,
                R.drawable.h_scene_clean,
                size,
                StringDecoder2.decode(""));
    }

    // Builds an entry for the given package with a random value from 20 to 47.
    private static SceneCard createAppEntry(int type, int iconRes, String packageName) {
        int value = new Random().nextInt(28) + 20;
        // This helper is only reached for types 4 and 5, so each type == 4 test picks between
        // exactly those two sets of texts.
        String unit = StringDecoder.decode(type == 4 ? "" : "");
        String name = type == 4 ? StringDecoder.decode("")
                : String.format(StringDecoder.decode(""),
                value + unit);
        String appName = StringDecoder.decode("");
        // If the package is not found, the trace is printed and the default name set above is
        // kept, so a card is still returned.
        try {
            PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
            appName = packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String shareTitle = String.format(StringDecoder.decode(""),
                StringDecoder.decode(type == 4 ? "" : ""), appName, name);
        String shareMsg = type == 4
                ? String.format(StringDecoder.decode(""),
                value + unit)
                : String.format(StringDecoder.decode(""),
                value + unit);
        return new SceneCard(type, packageName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), shareTitle,
                StringDecoder.decode(""), shareMsg, iconRes, value,
                StringDecoder.decode(""));
    }

    private static SceneCard createSceneItem(int sceneId) {
        // nextInt(1) can only return 0, so value is always 6 and both texts and the card number
        // use 6.
        int value = new Random().nextInt(1) + 6;
        return new SceneCard(sceneId, null,
            StringDecoder2.decode(""), StringDecoder2.decode(""),
            StringDecoder2.decode(""), StringDecoder2.decode(""),
            StringDecoder2.decode(""), StringDecoder2.decode("")
                + value + StringDecoder2.decode(""),
            StringDecoder2.decode("")
                + value + StringDecoder2.decode(""), R.drawable.h_scene_network,
            value, StringDecoder2.decode(""));
    }
}
