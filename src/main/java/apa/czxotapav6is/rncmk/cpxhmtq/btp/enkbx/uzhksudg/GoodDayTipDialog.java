/*
 * Shows the GoodDayTipBinding layout as a frameless tip, 150 dp wide and centered horizontally,
 * that does not block input to the screen behind it. onCreate sets the style, onCreateView sets
 * the window flags and inflates the layout, and onStart sizes and places the window each time the
 * dialog starts.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.enkbx.uzhksudg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.core.module.ui.base.BaseDialog;
import app.client.core.module.ui.base.GoodDayTipBinding;
import app.client.core.module.ui.resources.generated.values.main.R;

import app.ui2.DensityUtils;

public class GoodDayTipDialog extends BaseDialog {

    private GoodDayTipBinding binding;

    /**
     * Passes no context; construction is left to BaseDialog's no-argument constructor.
     */
    public GoodDayTipDialog(){

    }

    public GoodDayTipDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateView and onStart use the dialog.
        setStyle(STYLE_NO_FRAME, R.style.dialog_good_day_tip_view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false); // 外部点击不取消
        // With FLAG_NOT_TOUCH_MODAL, touches outside the window go to the windows behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH still reports them to this window as ACTION_OUTSIDE, so the
        // screen underneath stays usable while the tip is up.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        // FLAG_NOT_FOCUSABLE keeps key input, including the back key, going to the window behind
        // rather than to this dialog.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        binding = GoodDayTipBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Clearing the decor view's padding lets the content fill the whole width set below.
        window.getDecorView().setPadding(0,0,0,0);
        //获得dialog布局属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框宽
        lp.width = DensityUtils.dp2px(getContext(), 150);
        //设置对话框 高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置水平居中显示
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        //应用属性设置
        window.setAttributes(lp);
    }

    /**
     * Returns the simple class name twice, e.g. "GoodDayTipDialog" gives
     * "GoodDayTipDialogGoodDayTipDialog", or an empty name unchanged. It first calls twinName,
     * which builds the same string.
     */
    public String doubledName() {
        twinName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedName() {
        twinName();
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

    public void idleSixtyTwo() {
        for (int i = 0; i < 62; i++) {}
    }

}
