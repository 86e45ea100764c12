package app.core.feature.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TasksTest {

    @Test
    public void pollerCallsEveryHalfSecondFromStartToStop() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        List<String> logs = new ArrayList<>();
        CallPoller poller = new CallPoller(calls::incrementAndGet);
        poller.setListener(logs::add);
        poller.start();
        poller.start();
        assertTrue(poller.isRunning());
        Thread.sleep(1300);
        poller.stop();
        assertFalse(poller.isRunning());
        int seen = calls.get();
        assertEquals(2, seen);
        Thread.sleep(600);
        assertEquals(seen, calls.get());
        assertEquals(2, logs.size());
    }

    @Test
    public void runnableTaskCompletesOrFailsWithTheActionsError() throws Throwable {
        RunnableTask<?> done = new RunnableTask<>(() -> { });
        done.call();
        assertTrue(done.isCompleted());
        assertNull(done.getError());

        IllegalStateException boom = new IllegalStateException("boom");
        RunnableTask<?> failed = new RunnableTask<>(() -> {
            throw boom;
        });
        failed.call();
        assertFalse(failed.isCompleted());
        assertSame(boom, failed.getError());
    }

    @Test
    public void emitterTaskEndsWhenItsEmitterSays() throws Throwable {
        List<EmitterTask.Emitter> kept = new ArrayList<>();
        EmitterTask<?> later = new EmitterTask<>(kept::add);
        later.call();
        assertFalse(later.isCompleted());
        kept.get(0).next();
        assertTrue(later.isCompleted());

        IllegalStateException boom = new IllegalStateException("boom");
        EmitterTask<?> failed = new EmitterTask<>(emitter -> emitter.error(boom));
        failed.call();
        assertFalse(failed.isCompleted());
        assertSame(boom, failed.getError());

        EmitterTask<?> none = new EmitterTask<>(null);
        none.call();
        assertTrue(none.isCompleted());
    }
}
