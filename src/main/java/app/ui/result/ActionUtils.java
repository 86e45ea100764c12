/*
 * Ends a result observer: complete() calls onComplete(), and dismiss() calls onCancel(); neither
 * delivers a value or an error.
 */
package app.ui.result;

import app.ui2.ResultObserver;

/**
 * Ends an observer: completed or dismissed.
 */
public final class ActionUtils {
    private ActionUtils() {
    }

    public static void complete(ResultObserver observer) {
        observer.onComplete();
    }

    public static void dismiss(ResultObserver observer) {
        observer.onCancel();
    }
}
