/*
 * Drives the app's dialogs on a started home activity under Robolectric and checks what each
 * shows, how its window is sized and placed, and how it closes. setUp starts the activity before
 * every test and stores the screen width, from which expected widths are derived with the dp
 * helper. Fragment dialogs go through show, which commits and idles before returning the dialog,
 * while dialogs built directly are fetched with ShadowDialog.getLatestDialog. Window checks read
 * the dialog's layout params, and back-key checks send a full press through pressBack.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.enkbx.uzhksudg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.FortuneBinding;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.KeywordTipBinding;
import apa.jhihrphapa.fqc.qhasmf.ConfirmDialogBuilder;
import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.core.main.module.base.ui.common.BaseDialog;
import app.core.main.module.base.ui.common.UsageAccessDialog;
import app.weather.core.home.HomeActivity;

import com.androidweather.projects.almighty.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {
    /**
     * Rebuilt in setUp for every test, so no test's dialogs sit on another test's activity.
     */
    private HomeActivity activity;
    /**
     * Pixel width of the display, the base from which the expected dialog widths subtract their
     * margins.
     */
    private int screenWidth;

    @Before
    public void setUp() {
        activity = AppStart.start(HomeActivity.class, null).get();
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast truncates: at density 2.0, dp(32)
     * is 32 × 2 + 0.5 = 64.5, which becomes 64. Using the same rounding lets the width asserts
     * compare exact ints.
     */
    private int dp(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Commits the fragment transaction at once and then runs posted main-looper work, so the
     * dialog exists and is showing before it is returned; the assert fails here if the fragment
     * never showed it.
     */
    private Dialog show(DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getDialog().isShowing());
        return fragment.getDialog();
    }

    private static WindowManager.LayoutParams attrs(Dialog dialog) {
        return dialog.getWindow().getAttributes();
    }

    /**
     * Sends both halves of the press: a dialog starts tracking the back key on down and acts on
     * up, so a lone down event would not count as a back press.
     */
    private static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tipsDialogShowsItsTipAndCloses() {
        // The tip text must reach the text view unchanged, and the window is 32 dp narrower than
        // the screen.
        Dialog dialog = show(TipsDialog.newInstance(activity, "Take an umbrella"));
        assertEquals("Take an umbrella", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(screenWidth - dp(32), attrs(dialog).width);
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        // The dismissal is checked only after idling the main looper.
        dialog.findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissAndGoodDayTipDialogs() {
        // DismissDialog closes on outside touch and by its button; GoodDayTipDialog is a fixed 150
        // dp wide, centred horizontally, lets outside touches reach the window behind and is not
        // closed by them.
        Dialog dismiss = show(new DismissDialog(activity));
        assertTrue(shadowOf(dismiss).isCancelableOnTouchOutside());
        dismiss.findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dismiss.isShowing());

        Dialog tip = show(new GoodDayTipDialog(activity));
        assertEquals(dp(150), attrs(tip).width);
        assertEquals(Gravity.CENTER_HORIZONTAL, attrs(tip).gravity);
        assertTrue((attrs(tip).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
        assertFalse(shadowOf(tip).isCancelableOnTouchOutside());
    }

    @Test
    public void dialogHelperShowsOneViewAtATime() {
        // The helper keeps one current dialog: each show call replaces the previous one, as the
        // center dialog no longer showing after showBottom proves.
        DialogHelper helper = new DialogHelper(activity);
        helper.showCenter(activity, new TextView(activity));
        Dialog center = ShadowDialog.getLatestDialog();
        // Centred views get the screen width less 100 raw pixels, a margin not scaled by density.
        assertEquals(screenWidth - 100, attrs(center).width);
        assertEquals(Gravity.CENTER, attrs(center).gravity);

        helper.showBottom(activity, new TextView(activity));
        Dialog bottom = ShadowDialog.getLatestDialog();
        assertFalse(center.isShowing());
        assertEquals(Gravity.BOTTOM, attrs(bottom).gravity);
        // The bottom dialog spans the full width and takes its animations from the
        // dialog_animation style.
        assertEquals(screenWidth, attrs(bottom).width);
        assertEquals(R.style.dialog_animation, attrs(bottom).windowAnimations);

        // The 200 and 100 are applied as pixel width and height without scaling.
        helper.showWithSize(activity, new TextView(activity), true, 200, 100);
        assertEquals(200, attrs(ShadowDialog.getLatestDialog()).width);
        assertEquals(100, attrs(ShadowDialog.getLatestDialog()).height);

        helper.showWithMargin(activity, new TextView(activity));
        // 72 dp of total horizontal margin, e.g. 144 pixels at density 2.0.
        assertEquals(screenWidth - dp(72), attrs(ShadowDialog.getLatestDialog()).width);

        helper.showFullScreen(new TextView(activity));
        assertTrue((attrs(ShadowDialog.getLatestDialog()).flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Back presses are swallowed here: after pressBack the dialog is still up and the helper
        // still reports a dialog showing.
        helper.showWithBackKey(new TextView(activity));
        Dialog backKey = ShadowDialog.getLatestDialog();
        pressBack(backKey);
        assertTrue(backKey.isShowing());
        assertTrue(helper.isDialogShowing());
    }

    @Test
    public void dialogHelperIsALoadingController() {
        DialogHelper helper = new DialogHelper(activity);
        // A one-element array, so the lambda, which may only capture effectively final locals, can
        // still count.
        int[] backs = {0};
        helper.setCallback(() -> backs[0]++);
        helper.showLoading();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog's content root holds a progress bar as its first child.
        assertTrue(loading.findViewById(android.R.id.content) != null
                && ((android.view.ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        // Back on the loading dialog reaches the callback set above, once per press.
        pressBack(loading);
        assertEquals(1, backs[0]);
        // Showing again and then hiding must leave the helper with no dialog showing.
        helper.showLoading();
        helper.hideLoading();
        assertFalse(helper.isDialogShowing());
    }

    @Test
    public void usageAccessDialogByItsFlag() {
        // Index 0 counts confirm, 1 cancel and 2 back, filled in by the listener below.
        int[] calls = new int[3];
        BaseDialog.DialogListener listener = new BaseDialog.DialogListener() {
            public void confirm(Dialog dialog) { calls[0]++; }
            public void cancel(Dialog dialog) { calls[1]++; }
            public void clickBack() { calls[2]++; }
            public void actionClick(View view, int position, Dialog dialog) { }
        };
        // The true flag selects the dialog_title_2 and dialog_content_2 strings; false selects
        // dialog_title_3.
        UsageAccessDialog usage = new UsageAccessDialog(activity, true);
        usage.setDialogListener(listener);
        usage.show();
        assertEquals(activity.getString(R.string.dialog_title_2), usage.getBinding().tvTitle.getText().toString());
        assertEquals(activity.getString(R.string.dialog_content_2), usage.getBinding().tvContent.getText().toString());
        // 84.4 % of the app screen width, truncated by the cast: 1080 pixels gives 911.52, so 911.
        assertEquals((int) (0.844f * com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()), attrs(usage).width);
        usage.getBinding().btnConfirm.performClick();
        assertEquals(1, calls[0]);
        assertFalse(usage.isShowing());

        UsageAccessDialog other = new UsageAccessDialog(activity, false);
        other.setDialogListener(listener);
        other.show();
        assertEquals(activity.getString(R.string.dialog_title_3), other.getBinding().tvTitle.getText().toString());
        // Back reports clickBack; the dialog is shown again so that cancel is tapped on a visible
        // dialog.
        pressBack(other);
        assertEquals(1, calls[2]);
        other.show();
        other.getBinding().btnCancel.performClick();
        assertEquals(1, calls[1]);
        assertFalse(other.isShowing());

        // Once the activity is finishing, show does not put a new dialog up.
        activity.finish();
        UsageAccessDialog late = new UsageAccessDialog(activity, true);
        late.show();
        assertFalse(late.isShowing());
    }

    @Test
    public void confirmDialogRunsItsActions() {
        int[] runs = new int[2];
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
        builder.setConfirmAction(() -> runs[0]++);
        builder.setCancelAction(() -> runs[1]++);
        // Each createDialog builds a fresh dialog from the same builder, so the two actions are
        // tried on separate dialogs.
        Dialog confirm = builder.createDialog(activity);
        confirm.show();
        // Not cancelable, so only its buttons close it.
        assertFalse(shadowOf(confirm).isCancelable());
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertFalse(confirm.isShowing());
        Dialog cancel = builder.createDialog(activity);
        cancel.show();
        cancel.findViewById(R.id.btn_cancel).performClick();
        assertFalse(cancel.isShowing());
        // Each action ran exactly once: confirm from the first dialog's button, cancel from the
        // second's.
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }

    @Test
    public void viewBindingsBindTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        KeywordTipBinding tip = KeywordTipBinding.inflate(inflater);
        // The layout's root view is itself the containerLayout field, not a wrapper around it.
        assertSame(tip.getRoot(), tip.containerLayout);
        assertNotNull(tip.keywordTipLayout);
        FortuneBinding fortune = FortuneBinding.inflate(inflater);
        assertNotNull(fortune.titleBar);
        // The included ad frame is a nested binding whose root is the view found by
        // include_ad_frame.
        assertSame(fortune.getRoot().findViewById(R.id.include_ad_frame), fortune.adFrame.getRoot());
        try {
            // An empty layout has none of the bound views, so bind must throw; reaching the next
            // line fails the test.
            KeywordTipBinding.bind(new RelativeLayout(activity));
            throw new AssertionError("bound without its views");
        } catch (NullPointerException expected) {
            // The exception message ends with the resource name of the missing view.
            assertTrue(expected.getMessage().endsWith("id/iv_close"));
        }
    }
}
