package app.sdk.home.scene.card.model.entity;

/**
 * A scene card of the cleaner's home: wifi, junk, speed-up, network, or an app installed or removed. Its
 * texts, icon and the number it shows.
 */
public class SceneCard {
    public final int type;
    public final String packageName;
    public final String title;
    public final String content;
    public final String buttonText;
    public final String tipText;
    public final String shareTitle;
    public final String shareLabel;
    public final String shareMsg;
    public final int iconRes;
    public final int value;
    public final String eventName;

    public SceneCard(int type, String packageName, String title, String content, String buttonText, String tipText,
                     String shareTitle, String shareLabel, String shareMsg, int iconRes, int value, String eventName) {
        this.type = type;
        this.packageName = packageName;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.tipText = tipText;
        this.shareTitle = shareTitle;
        this.shareLabel = shareLabel;
        this.shareMsg = shareMsg;
        this.iconRes = iconRes;
        this.value = value;
        this.eventName = eventName;
    }
}
