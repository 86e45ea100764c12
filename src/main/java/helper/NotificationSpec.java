/*
 * A mutable holder with plain getters and setters and no checks: the id stays 0 and the other
 * fields stay null until they are set.
 */
package helper;

import android.app.PendingIntent;

/**
 * What one notification shows: its id, title, text and the screen its tap opens.
 */
public class NotificationSpec {
    private int id;
    private String title;
    private String content;
    /**
     * Kept as given; this holder neither creates nor cancels the PendingIntent.
     */
    private PendingIntent contentIntent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }
}
