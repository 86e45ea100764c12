/*
 * Tests how the result framework delivers outcomes to observers, how dialog observers and list
 * holders behave, and how two data beans read JSON. The observer from `recorder()` logs each
 * callback as a string in the shared `events` list, and the tests compare that list's text with
 * the expected order. One test turns on the static `UiConfig.wrapHolders` flag, so `tearDown`
 * turns it off again after every test.
 */
package app.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.holiday.data.LoadingDialog;
import app.model.AppInfo;
import app.ui2.RunnableObserver;
import app.ui2.UiConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultFrameworkTest {
    /**
     * Collects the callbacks of the current test in arrival order; tests clear it between
     * scenarios so each assertion sees only its own events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * `wrapHolders` is a static flag that the holder test sets to true; without this reset,
     * holders built in later tests would be wrapped too.
     */
    @After
    public void tearDown() {
        UiConfig.wrapHolders = false;
    }

    /**
     * Each callback adds one fixed token to `events`, and an error also adds its message: a
     * failure with "boom" adds "error:boom".
     */
    private RunnableObserver recorder() {
        return new RunnableObserver() {
            @Override
            public void run() {
                events.add("value");
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }

            @Override
            public void onError(Throwable e) {
                events.add("error:" + e.getMessage());
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        };
    }

    /** A step that ends with a value, fails, or is dismissed, as the test asks. */
    private static final class Step extends ActionBase {
        /**
         * Chooses the outcome of `call`: "fail" throws, "dismiss" dismisses, and any other text
         * becomes the value before `proceed()` runs.
         */
        private final String mode;

        Step(String mode) {
            this.mode = mode;
        }

        @Override
        public void call() {
            if ("fail".equals(mode)) {
                throw new IllegalStateException("boom");
            } else if ("dismiss".equals(mode)) {
                dismiss();
            } else {
                value = mode;
                proceed();
            }
        }
    }

    /**
     * The provider runs on every `start()`, and each Step is named after the count made so far.
     * The first start builds "v0", the second "v1", so `made` ends with two entries and
     * `getValue()` follows the newest step.
     */
    @Test
    public void wrapperBuildsANewActionEachStartAndDeliversItsOutcome() {
        List<Step> made = new ArrayList<>();
        ActionBase action = ActionBase.with(() -> {
            Step step = new Step("v" + made.size());
            made.add(step);
            return step;
        }).onDone(recorder());
        action.start();
        assertEquals("[start, value, complete]", events.toString());
        assertEquals("v0", action.getValue());
        action.start();
        assertEquals(2, made.size());
        assertEquals("v1", action.getValue());
    }

    /**
     * A throwing step produces only start and the error message, with no value or complete event.
     * A dismissed step produces start then cancel, and the wrapper then reports `isDismissed()`.
     */
    @Test
    public void errorsAndDismissalReachTheTargetWithoutAValue() {
        ActionBase.with(() -> new Step("fail")).onDone(recorder()).start();
        assertEquals("[start, error:boom]", events.toString());
        events.clear();
        ActionBase dismissed = ActionBase.with(() -> new Step("dismiss")).onDone(recorder());
        dismissed.start();
        assertEquals("[start, cancel]", events.toString());
        assertTrue(dismissed.isDismissed());
        events.clear();
        // With no provider nothing is attached: the action just completes.
        ActionBase.with(null).onDone(recorder()).start();
        assertEquals("[start, value, complete]", events.toString());
    }

    /**
     * The observer shows a `LoadingDialog` when it starts. By default an error neither shows a
     * toast nor closes the dialog; only `onComplete` closes it.
     */
    @Test
    public void dialogObserverShowsTheLoadingDialogAndToastsOnlyWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogObserver<String> observer = new DialogObserver<>(activity);
        observer.onStart();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        observer.onError(new RuntimeException("offline"));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());
        observer.onComplete();
        assertFalse(dialog.isShowing());
        // `setShowErrorToast` returns the observer, so the call can be chained. With the flag on,
        // the toast text is the exception's message.
        observer.setShowErrorToast(true).onError(new RuntimeException("offline"));
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With the flag off, the holder's item view is the row itself. With it on, the row sits at
     * index 0 of a container that has `CONTAINER_ID` and copies the row's 48 px height.
     */
    @Test
    public void holdersWrapWhenConfiguredAndHandDataToTheirListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView row = new TextView(activity);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48));
        ListenerHolder<String> plain = new ListenerHolder<>(row);
        assertSame(row, plain.getItemView());

        UiConfig.wrapHolders = true;
        TextView wrappedRow = new TextView(activity);
        wrappedRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48));
        ListenerHolder<String> holder = new ListenerHolder<>(wrappedRow);
        View item = holder.getItemView();
        assertEquals(ContentHolder.CONTAINER_ID, item.getId());
        assertSame(wrappedRow, ((ViewGroup) item).getChildAt(0));
        assertSame(wrappedRow, holder.getContentView());
        assertEquals(48, item.getLayoutParams().height);
        // A row with no layout params is still wrapped, so wrapping does not need the row to have
        // layout params.
        TextView bareRow = new TextView(activity);
        assertSame(bareRow, ((ViewGroup) new ListenerHolder<String>(bareRow).getItemView()).getChildAt(0));

        // Data bound before a listener is set reaches no one and must not fail. Only "row1", bound
        // after `setListener`, is recorded, and `h == holder` shows that the listener receives
        // this same holder.
        holder.onBindData("ignored");
        holder.setListener((h, data) -> events.add(data + "@" + (h == holder)));
        holder.onBindData("row1");
        assertEquals("[row1@true]", events.toString());
    }

    /**
     * Gson fills each bean from its JSON keys. `ResultInfo`'s snake-case keys reach the matching
     * camel-case getters, and `aid`, absent from the JSON, stays null.
     */
    @Test
    public void beansReadTheirJson() {
        AppInfo app = new Gson().fromJson("{\"appId\":7,\"appName\":\"Cal\",\"size\":1024,\"updateForce\":true,"
                + "\"versionCode\":\"12\"}", AppInfo.class);
        assertEquals(7, app.getAppId());
        assertEquals("Cal", app.getAppName());
        assertEquals(1024, app.getSize());
        assertTrue(app.isUpdateForce());
        assertEquals("12", app.getVersionCode());
        ResultInfo result = new Gson().fromJson("{\"id\":3,\"result_title\":\"Good\",\"result_start_score\":\"4.5\","
                + "\"result_tag2_desc\":\"calm\"}", ResultInfo.class);
        assertEquals(Integer.valueOf(3), result.getId());
        assertNull(result.getAid());
        assertEquals("Good", result.getResultTitle());
        assertEquals("4.5", result.getResultStartScore());
        assertEquals("calm", result.getResultTag2Desc());
    }
}
