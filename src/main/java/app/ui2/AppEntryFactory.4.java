package app.ui2;

import app.core.data.model.base.entry.scene.SceneEntry;

import com.sdk.h.m.R;

import java.util.Random;

public class AppEntryFactory {

    private static SceneEntry createSceneItem(int sceneId) {
        int version = new Random().nextInt(1) + 6;
        return new SceneEntry(sceneId, null,
            StringDecoder2.decode(""), StringDecoder2.decode(""),
            StringDecoder2.decode(""), StringDecoder2.decode(""),
            StringDecoder2.decode(""), StringDecoder2.decode("")
                + version + StringDecoder2.decode(""),
            StringDecoder2.decode("")
                + version + StringDecoder2.decode(""), R.drawable.h_scene_network,
            version, StringDecoder2.decode(""));
    }
}
