package helper;

import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Readies an intent that opens a screen from outside one (a notification): a new task, the screen on top. */
    public static Intent prepare(Intent intent) {
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
