/*
 * Shows a text message in a dialog that is as wide as the screen less 32 dp and closes on its
 * close button or an outside touch. newInstance stores the text in the arguments bundle under
 * KEY_TIPS. onCreateView reads it back, logs it, formats it with StringUtils.formatText and puts
 * it in the tvTips view. onStart sizes and centers the window each time the dialog starts.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.enkbx.uzhksudg;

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
import app.client.core.module.ui.base.TipsDialogBinding;

import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui2.DensityUtils;
import app.ui2.AppLog;
import app.ui2.ScreenUtils;
import app.ui2.StringUtils;

public class TipsDialog extends BaseDialog {

    /**
     * newInstance writes the message under this key and onCreateView reads it back, so both must
     * use the same key.
     */
    public static final String KEY_TIPS = "tips";
    private TipsDialogBinding binding;

    /**
     * 构造函数
     */
    public TipsDialog() {
        super(AppContextHolder.getContext());
    }

    public TipsDialog(Context context) {
        super(context);
    }

    /**
     * 根据传入的值创建Dialog实例
     *
     * @param context 上下文
     * @param tips       提示内容
     * @return Dialog实例
     */
    public static TipsDialog newInstance(Context context,String tips){
        TipsDialog dialog = new TipsDialog(context);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TIPS,tips);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true); // 外部点击取消
        binding = TipsDialogBinding.inflate(inflater);
        // Expects the bundle written by newInstance; tips is null if the key is missing.
        String tips = getArguments().getString(KEY_TIPS);
        AppLog.log(tips);
        binding.tvTips.setText(StringUtils.formatText(tips));
        binding.btnClose.setOnClickListener(this::dismissOnClick);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The decor padding is cleared so that the width below, the screen width minus dp2px(32),
        // is the width of the content itself.
        window.getDecorView().setPadding(0,0,0,0);
        //获得dialog布局属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框宽
        lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(getContext(), 32);
         //设置对话框 高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
         //设置居中显示
        lp.gravity = Gravity.CENTER;
         //应用属性设置
        window.setAttributes(lp);
    }

    private void dismissOnClick(View view) {
        this.dismiss();
    }

    /**
     * Returns the simple class name twice, e.g. "TipsDialog" gives "TipsDialogTipsDialog", or an
     * empty name unchanged. The calls are chained: repeatedName calls echoedName, which calls
     * doubledName, then twinName, then pairedName. Each builds the same string before its caller
     * builds its own.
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
        echoedName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String twinName() {
        pairedName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String pairedName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String echoedName() {
        doubledName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleNinetyTwo() {
        for (int i = 0; i < 92; i++) {}
    }

    public void idleFortyFour() {
        for (int i = 0; i < 44; i++) {}
    }
}
