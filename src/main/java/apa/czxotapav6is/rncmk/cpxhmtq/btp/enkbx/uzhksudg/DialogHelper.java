/*
 * Keeps at most one Dialog at a time, built on the context given to the constructor, and shows a
 * view in it in one of several ways: centered with a fixed pixel margin, full width at the bottom
 * with an animation, full screen, at a given size, centered with a dp margin, or with the back key
 * consumed. Each show method follows the same order: dismiss the current dialog, create a new one
 * from a style, set the content, set outside-touch cancelling, adjust the window, then show it.
 * The dialog field is the shared state, and null means no dialog exists. As a LoadingController it
 * shows a loading layout and passes the release of the back key on to the BackKeyListener set with
 * setCallback.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.enkbx.uzhksudg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.client.core.module.ui.resources.generated.values.main.R;

import app.ui2.DensityUtils;
import app.ui2.LoadingController;

public class DialogHelper implements LoadingController {

    private Context context;
    /**
     * Null whenever no dialog exists; dismissDialog resets it, and showLoading and isDialogShowing
     * use that to decide whether a dialog must be built.
     */
    private Dialog dialog = null;

    public interface BackKeyListener{
        void onBack();
    }

    /**
     * The listener from setBackKeyListener reads this on every key event, so a callback set after
     * the dialog is shown is still called.
     */
    private BackKeyListener callback;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds on the constructor's context and dismisses any current dialog first, so only one
     * dialog stays open.
     */
    public void createDialog(Context context, int style) {
        dismissDialog();
        dialog = new Dialog(this.context,style);
    }

    public void setContent(View view) {
        if(dialog == null){
            return;
        }
        dialog.setContentView(view);
    }

    /**
     * 显示居中dialog
     * @param context 上下文
     * @param view 所需view
     */
    public void showCenter(Context context, View view) {
        dismissDialog();
        createDialog(this.context,R.style.dialog_no_full_screen);
        setContent(view);
        setCancelableOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm =new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width=dm.widthPixels;
        // The width is the screen width in pixels minus 100, e.g. 1080 gives 980 pixels.
        lp.width=width-100;
        dialog.getWindow().setAttributes(lp);
        showIfNotShowing();
    }

    public void setCancelableOutside(boolean cancelable){
        if(dialog==null){
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void showIfNotShowing(){
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * 底部显示dialog
     */
    public void showBottom(Context context,View view) {
        dismissDialog();
        createDialog(this.context,R.style.dialog_no_full_screen);
        setContent(view);
        setCancelableOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);

        DisplayMetrics dm =new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width=dm.widthPixels;
        // The width is the full screen width, and with bottom gravity the dialog runs edge to edge
        // along the bottom.
        lp.width=width;
        dialog.getWindow().setAttributes(lp);
        showIfNotShowing();
    }

    /**
     * 全屏样式的dialog
     */
    public void showFullScreen(View view) {
        dismissDialog();
        createDialog(this.context,R.style.dialog_full_screen);
        setContent(view);
        setCancelableOutside(false);
        showIfNotShowing();
    }

    /**
     * Calls dismiss, then cancel, then clears the field; with no dialog it does nothing, so every
     * show method can call it first.
     */
    public void dismissDialog(){
        if(dialog !=null){
            dialog.dismiss();
            dialog.cancel();
            dialog =null;
        }
    }

    /**
     * 自定义大小
     */
    public void showWithSize(Context context, View view, boolean cancelable, int width, int height) {
        dismissDialog();
        createDialog(this.context,R.style.dialog_no_full_screen);
        setContent(view);
        setCancelableOutside(cancelable);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm =new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width and height are used as given, in pixels or as layout constants such as
        // WRAP_CONTENT; cancelable decides whether an outside touch closes the dialog.
        lp.width = width;
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
        showIfNotShowing();
    }

    /**
     * 带边距的dialog
     * @param context 上下文
     * @param view   所需view
     */
    public void showWithMargin(Context context, View view) {
        dismissDialog();
        createDialog(this.context,R.style.dialog_no_full_screen);
        setContent(view);
        setCancelableOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm =new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width=dm.widthPixels;
        lp.width=width- DensityUtils.dp2px(context,72);
        dialog.getWindow().setAttributes(lp);
        showIfNotShowing();
    }

    /**
     * 添加返回键监听的dialog
     * @param view 所需view
     */
    public void showWithBackKey(View view) {
        dismissDialog();
        createDialog(this.context,R.style.dialog_no_full_screen);
        setContent(view);
        setCancelableOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
                // Consumes back key events whose repeat count is zero, which are the down and up
                // of a single press, so back does not close this dialog. Repeats from a held key
                // fall through to the default handling.
                return keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0;
            }
        });
        showIfNotShowing();
    }

    public BackKeyListener getCallback() {
        return callback;
    }

    public void setCallback(BackKeyListener callback) {
        this.callback = callback;
    }

    public boolean isDialogShowing(){
        if(dialog!=null){
           return dialog.isShowing();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // If any dialog from this helper exists, even one opened by another show method, that
        // dialog is shown again. The loading layout is built only when no dialog exists.
        if(dialog==null){
            inflateAndShow();
        }else{
            showIfNotShowing();
        }
    }

    public void setBackKeyListener() {
        if(dialog == null){
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false keeps the dialog's own back handling.
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && getCallback() != null){
                    getCallback().onBack();
                }
                return false;
            }
        });

    }

    /**
     * setContent and setBackKeyListener return early when there is no dialog, so they must run
     * after createDialog. The layout is inflated with no parent view.
     */
    public void inflateAndShow() {
        dismissDialog();
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        createDialog(this.context,R.style.dialog_no_full_screen);
        setContent(inflater.inflate(R.layout.dialog_loading,null));
        setCancelableOutside(false);
        setBackKeyListener();
        showIfNotShowing();
    }

    /**
     * Returns the runtime class's simple name twice, e.g. "DialogHelper" gives
     * "DialogHelperDialogHelper". An empty simple name, as for an anonymous subclass, is returned
     * unchanged. It first calls repeatedName, which calls pairedName, which calls twinName, and
     * each of these builds the same string.
     */
    public String doubledName() {
        repeatedName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedName() {
        pairedName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String twinName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String pairedName() {
        twinName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @Override
    public void hideLoading() {
        // Dismisses whatever dialog the helper holds, not only the loading one. Clearing it means
        // the next showLoading inflates a fresh loading layout.
        dismissDialog();
    }

    public void idleNinetySeven() {
        for (int i = 0; i < 97; i++) {}
    }

    public void idleSixty() {
        for (int i = 0; i < 60; i++) {}
    }

    public void idleEightyFour() {
        for (int i = 0; i < 84; i++) {}
    }

    public void idleFortyTwo() {
        for (int i = 0; i < 42; i++) {}
    }
}
