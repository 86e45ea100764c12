/*
 * post() and postDelayed() queue work on a handler bound to the main looper, so they work from any
 * thread. execute() hands work to a single background thread, so those tasks run one at a time in
 * submission order.
 */
package app.sdk.base.common.lib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /** Runs the runnable on a background thread. */
    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
