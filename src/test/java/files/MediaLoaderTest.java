/*
 * Robolectric tests for media loading and task dispatch. The first drives a MediaLoader through
 * three kinds of result (default, cached image, and video pushed over the default EventBus). It
 * checks that a repeated request and an event after unregister add nothing, idling the main looper
 * while it polls because results are delivered there. The second checks that each TaskCenter
 * action, run through DispatchRunnable, calls its own step of the static TaskCenter.source.
 */
package files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;

import apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg.*;
import app.sdk.base.common.lib.util.*;
import app.ui2.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

import sdk.core.module.event.message.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaLoaderTest {
    private final List<Media> got = new ArrayList<>();

    /**
     * Polls up to 300 rounds, idling the main looper and sleeping 10 ms each (about 3 s in all).
     * It then requires exactly count results, so extra deliveries that arrived by then fail the
     * test too.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 300 && got.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, got.size());
    }

    @Test
    public void loadsTheCachedOrDefaultMediaAndSkipsRepeats() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        // An empty file under resource/ named by the hash h1; the loads with that hash below must
        // answer its path.
        File cached = new File(app.getFilesDir(), "resource/h1");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        MediaLoader loader = new MediaLoader();
        loader.setOnLoadCompleteListener(new LoadCompleteForwarder(got::add));

        // With a blank hash the result is expected to be DefaultMedia whose source is the third
        // argument, 5.
        loader.load(new MediaParams(1, "", 5));
        await(1);
        assertTrue(got.get(0) instanceof DefaultMedia);
        assertEquals(5, got.get(0).source);

        // With hash h1 the source becomes the cached file's path in place of 5.
        loader.load(new MediaParams(1, "h1", 5));
        loader.load(new MediaParams(1, "h1", 5));
        await(2); // the repeat is skipped
        assertTrue(got.get(1) instanceof ImageMedia);
        assertEquals(cached.getPath(), got.get(1).source);

        EventBus.getDefault().post(new ResourceEvent<>("", new Resource(2, "/v.mp4", "h1")));
        await(3);
        assertTrue(got.get(2) instanceof VideoMedia);

        loader.unregister();
        EventBus.getDefault().post(new ResourceEvent<>("", new Resource(2, "/v.mp4", "h1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, got.size());
    }

    @Test
    public void taskCenterActionsCallTheirStepOfTheSource() {
        // Every proxied Source method returns its own name, so request.result records which step
        // an action called, e.g. CheckCallable gives "check".
        TaskCenter.source = (TaskCenter.Source) Proxy.newProxyInstance(TaskCenter.Source.class.getClassLoader(),
                new Class<?>[] {TaskCenter.Source.class}, (proxy, method, args) -> method.getName());
        TaskCenter.Action[] actions = {CheckCallable.INSTANCE, ClearCallable.INSTANCE, LoadCallable.INSTANCE,
                PrepareCallable.INSTANCE, RefreshCallable.INSTANCE, ReleaseCallable.INSTANCE, ScanCallable.INSTANCE,
                SyncCallable.INSTANCE, UpdateCallable.INSTANCE};
        String[] steps = {"check", "clear", "load", "prepare", "refresh", "release", "scan", "sync", "update"};
        for (int i = 0; i < actions.length; i++) {
            TaskCenter.Request request = new TaskCenter.Request(actions[i]);
            new DispatchRunnable(new TaskCenter(), request).run();
            assertEquals(steps[i], request.result);
        }
    }
}
