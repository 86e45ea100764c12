package app.ui2;
import app.sdk.home.scene.card.model.entity.SceneCard;

import com.sdk.h.m.R;

import java.util.Random;

public class AppEntryFactory {
    public static SceneCard createScene(int type, String extraInfo) {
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
                item = createAppEntry(type, R.drawable.h_scene_instal, extraInfo);
                break;
            case 5:
                item = createAppEntry(type, R.drawable.h_scene_uninstal, extraInfo);
                break;
            default:
                return null;
        }
        return item;
    }

}
