package app.ui2;

import android.util.Log;

import java.util.Arrays;

/**
 * A tagged logger; its recorder logs a format with its arguments.
 */
public final class Logger3 {
    private final String tag;

    private Logger3(String tag) {
        this.tag = tag;
    }

    public static Logger3 forTag(String tag) {
        return new Logger3(tag);
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public Logger3 getRecorder() {
        return this;
    }

    public void log(String format, Object... args) {
        Log.d(tag, format.isEmpty() ? Arrays.toString(args) : String.format(format, args));
    }
}
