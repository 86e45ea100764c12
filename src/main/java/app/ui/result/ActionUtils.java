package app.ui.result;

import app.ui2.Observer2;

/**
 * Ends an observer: completed or dismissed.
 */
public final class ActionUtils {
    private ActionUtils() {
    }

    public static void complete(Observer2 observer) {
        observer.onComplete();
    }

    public static void dismiss(Observer2 observer) {
        observer.onCancel();
    }
}
