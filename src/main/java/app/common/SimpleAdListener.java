package app.common;

/**
 * The callbacks of a popup ad; each does nothing unless overridden.
 */
public class SimpleAdListener {

    public void onLoaded() {
    }

    public void onClick() {
    }
}
