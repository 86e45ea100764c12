package lib;

import android.content.Intent;

public class IntentHelper {
    /** Lets the screen start from any context, not only from an activity. */
    public static Intent prepare(Intent intent) {
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
