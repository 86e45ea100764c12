package app.ui2;
import app.core.data.model.scene.clean.item.SceneItem;

import com.sdk.h.m.R;

import java.util.Random;

public class AppEntryFactory {
    // Builds an item with a random size between 500 and 8191, shown in the smaller or larger unit
    private static SceneItem createItem(int id) {
        Random rand = new Random();
        int size = rand.nextInt(7692) + 500;
        String unit;
        int displaySize;
        if (size < 1024) {
            unit = StringDecoder2.decode("");
            displaySize = size;
        } else {
            unit = StringDecoder2.decode("");
            displaySize = size / 1024;
        }

        String sizeStr = String.format(StringDecoder2.decode(""), displaySize + unit);
        String infoText = StringDecoder2.decode("") + displaySize + unit + StringDecoder2.decode("");
        return new SceneItem(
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
}
