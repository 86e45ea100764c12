/*
 * Holds the state of a countdown. start marks it pending and runs a DelayedPostTask on a new Timer
 * at once and then every second. The static accessors let that task read the start count, set the
 * remaining count and the pending flag, fetch the callback and the main-thread Handler, and stop
 * the timer.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

/**
 * Counts down once a second (on a Timer, through DelayedPostTask) and then posts its callback to the main thread.
 */
public class DelayedPoster
{
    public interface Callback
    {
        void call();
    }

    private final int count;
    private final Callback callback;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread even though Timer
     * runs its task on its own thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private boolean pending;
    private int remaining;

    public DelayedPoster(int count, Callback callback)
    {
        this.count = count;
        this.callback = callback;
    }

    public void start()
    {
        pending = true;
        timer = new Timer();
        timer.schedule(new DelayedPostTask(this), 0L, 1000L);
    }

    public static int initialCount(DelayedPoster poster)
    {
        return poster.count;
    }

    public static void setPending(DelayedPoster poster, boolean pending)
    {
        poster.pending = pending;
    }

    public static Callback getCallback(DelayedPoster poster)
    {
        return poster.callback;
    }

    public static void setRemaining(DelayedPoster poster, int remaining)
    {
        poster.remaining = remaining;
    }

    public static void onExpired(DelayedPoster poster)
    {
        // Cancelling stops later runs but not a run already in progress; timer is null until
        // start, so it must come first.
        poster.timer.cancel();
    }

    public static Handler getHandler(DelayedPoster poster)
    {
        return poster.handler;
    }
}
