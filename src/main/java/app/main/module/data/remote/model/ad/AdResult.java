package app.main.module.data.remote.model.ad;

import android.view.View;

/**
 * What became of an ad: its status and, once loaded, its view.
 */
public class AdResult {
    public static final int LOADED = 1;
    public static final int SHOWN = 2;
    public static final int CLOSED = 3;
    public static final int FAILED = 4;
    public static final int CHECK_FAILED = 5;
    public final int status;
    public final View view;

    public AdResult(int status, View view) {
        this.status = status;
        this.view = view;
    }
}
