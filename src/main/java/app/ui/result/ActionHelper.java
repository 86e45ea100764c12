package app.ui.result;

import app.ui2.ActionTarget;

/**
 * Hands an action's value or error to a target, unless the action was dismissed.
 */
public final class ActionHelper {
    private ActionHelper() {
    }

    public static void deliverError(ActionBase source, Throwable error, ActionTarget target) {
        if (!source.isDismissed()) {
            target.onError(error);
        }
    }

    public static void deliverValue(ActionBase source, ActionTarget target) {
        if (!source.isDismissed()) {
            target.onValue(source.getValue());
        }
    }
}
