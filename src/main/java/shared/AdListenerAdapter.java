package shared;

/** An ad's load callbacks, each doing nothing. */
public class AdListenerAdapter {
    public void onLoaded() {
    }

    public void onClose() {
    }

    public void onError(int code, String message) {
    }
}
