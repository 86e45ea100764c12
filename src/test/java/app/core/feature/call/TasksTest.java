/*
 * Checks a poller that calls an action on a half-second period between start and stop. It also
 * checks two task types whose ends are read from Task's private completed and error fields by
 * reflection. A runnable task ends with its action's outcome, while an emitter task ends only when
 * the emitter it handed out reports next or error.
 */
package app.core.feature.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.ui2.Task;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TasksTest {

    /** The task's end: completed, or the error it failed with (Task keeps both to itself). */
    private static boolean completed(Task<?> task) throws Exception {
        Field field = Task.class.getDeclaredField("completed");
        field.setAccessible(true);
        return field.getBoolean(task);
    }

    /**
     * Reads the private error field by name; renaming it in Task breaks these tests.
     */
    private static Throwable error(Task<?> task) throws Exception {
        Field field = Task.class.getDeclaredField("error");
        field.setAccessible(true);
        return (Throwable) field.get(task);
    }

    @Test
    public void pollerCallsEveryHalfSecondFromStartToStop() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        List<String> logs = new ArrayList<>();
        CallPoller poller = new CallPoller(calls::incrementAndGet);
        poller.setListener(logs::add);
        poller.start();
        // A second start must not add a second schedule; two schedules would produce two calls
        // well before 950 ms.
        poller.start();
        assertTrue(poller.isRunning());
        long start = System.nanoTime();
        // Waits up to about 5 s, in 10 ms steps, for the second call.
        for (int i = 0; i < 500 && calls.get() < 2; i++) {
            Thread.sleep(10);
        }
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        poller.stop();
        assertFalse(poller.isRunning());
        int seen = calls.get();
        assertEquals(2, seen);
        // The first call comes one period after start and the second one period later, at about
        // 1000 ms; 950 leaves room for timer slack.
        assertTrue("two calls came after " + elapsedMs + " ms", elapsedMs >= 950);
        // 600 ms is longer than one period, so any call made after stop would show up here.
        Thread.sleep(600);
        assertEquals(seen, calls.get());
        // The listener gets one log per call.
        assertEquals(2, logs.size());
    }

    @Test
    public void runnableTaskCompletesOrFailsWithTheActionsError() throws Throwable {
        RunnableTask<?> done = new RunnableTask<>(() -> { });
        done.call();
        assertTrue(completed(done));
        assertNull(error(done));

        IllegalStateException boom = new IllegalStateException("boom");
        RunnableTask<?> failed = new RunnableTask<>(() -> {
            throw boom;
        });
        // call() does not rethrow the action's exception; the exception is kept as the task's
        // error.
        failed.call();
        assertFalse(completed(failed));
        assertSame(boom, error(failed));
    }

    @Test
    public void emitterTaskEndsWhenItsEmitterSays() throws Throwable {
        List<EmitterTask.Emitter> kept = new ArrayList<>();
        EmitterTask<?> later = new EmitterTask<>(kept::add);
        later.call();
        // The source runs on call(), but the task stays open until the kept emitter reports next.
        assertFalse(completed(later));
        kept.get(0).next();
        assertTrue(completed(later));

        IllegalStateException boom = new IllegalStateException("boom");
        EmitterTask<?> failed = new EmitterTask<>(emitter -> emitter.error(boom));
        failed.call();
        assertFalse(completed(failed));
        assertSame(boom, error(failed));

        // A null source completes the task at once.
        EmitterTask<?> none = new EmitterTask<>(null);
        none.call();
        assertTrue(completed(none));
    }
}
