package app.sdk.lib.core.support.widget.popup.model;

import android.view.View;

/**
 * A popup in a page: its view shows or hides.
 */
public class Popup {
    private final View view;

    public Popup(View view) {
        this.view = view;
    }

    public void setShow(boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
