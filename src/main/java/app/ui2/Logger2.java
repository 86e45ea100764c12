package app.ui2;

import android.util.Log;

public class Logger2 {
    private static final String TAG = "App";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
