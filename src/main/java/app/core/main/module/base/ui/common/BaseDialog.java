/*
 * Base class for data-binding dialogs. onCreate gets the subclass's binding and sets its root as
 * the content view. It then runs initStyle, initWindow, initView and initData in that order.
 * Subclasses set the window's animation and size through the setAnim, setLayoutParams and
 * setLayoutParamsRatio hooks. A DialogListener kept on the instance hears confirm, cancel,
 * back-key and per-view action events, which setBtnClick and setActionClick wire to views; show
 * and dismiss swallow their failures.
 */
package app.core.main.module.base.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.core.main.module.base.res.R;

import com.blankj.utilcode.util.ScreenUtils;

@Keep
public abstract class BaseDialog<VB extends ViewDataBinding> extends Dialog {
    /**
     * Kept for show, which casts it to Activity to check whether that activity is finishing.
     */
    public Context mContext;
    /**
     * Null until onCreate runs; getBinding returns this field.
     */
    public  VB mBinding;
    private DialogListener mDialogListener;
    private View mRootView;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Absolute sizes from setLayoutParams win over setLayoutParamsRatio, and a 0 in either slot
     * becomes WRAP_CONTENT. For example, a ratio of {0.844, 0} on a 1080-pixel-wide screen gives a
     * width of (int) 911.52 = 911 and a height that wraps. Each hook is called more than once
     * here, so it should return the same value on every call.
     */
    private void initWindow() {
        Window window = getWindow();
        if (setAnim() != 0) {
            window.setWindowAnimations(setAnim());
        }
        if (setLayoutParams() != null || setLayoutParamsRatio() != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (setLayoutParams() != null) {
                int[] dimension = setLayoutParams();
                attrs.width = dimension[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : dimension[0];
                attrs.height = dimension[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : dimension[1];
                window.setAttributes(attrs);
            } else if (setLayoutParamsRatio() != null) {
                float[] dimensions = setLayoutParamsRatio();
                attrs.width = dimensions[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (dimensions[0] * ScreenUtils.getAppScreenWidth());
                attrs.height = dimensions[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (dimensions[1] * ScreenUtils.getAppScreenHeight());
                window.setAttributes(attrs);
            }
        }
    }

    public String doubleSimpleNameA() {
        doubleSimpleNameC();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameB() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameC() {
        doubleSimpleNameD();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameD() {
        doubleSimpleNameB();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }



    /**
     * Returns a window animation style resource; the default 0 keeps the theme's animation.
     */
    public int setAnim() {
        return 0;
    }

    /**
     * Returns {width, height} in pixels; null means no absolute size.
     */
    public int[] setLayoutParams() {
        return null;
    }

    /**
     * Returns {width, height} as fractions of the app screen size; it is used only when
     * setLayoutParams returns null.
     */
    public float[] setLayoutParamsRatio() {
        return null;
    }

    public abstract void initView();

    public abstract void initStyle();

    public abstract void initData();

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    public VB getBinding() {
        return mBinding;
    }

    public abstract VB binding();

    /**
     * binding() must not return null, or creation fails with a RuntimeException. initView and
     * initData can use getBinding because they run after setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = binding();
        if (mBinding != null) {
            mRootView = mBinding.getRoot();
            setContentView(mRootView);
        } else {
            throw new RuntimeException("must return binding");
        }
        initStyle();
        initWindow();
        initView();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getDialogListener() != null)
            getDialogListener().clickBack();
        return super.onKeyDown(keyCode, event);
    }

    public DialogListener getDialogListener() {
        return mDialogListener;
    }

    /**
     * The listener is checked at call time, so if none is set yet the view gets no click handler;
     * set the listener first.
     */
    public void setActionClick(View view, int position) {
        if (mDialogListener != null && view != null) {
            view.setOnClickListener(v -> mDialogListener.actionClick(v, position, this));
        }
    }


    /**
     * Each button tells the listener, if one is set at click time, and then dismisses the dialog,
     * so both buttons close it.
     */
    public void setBtnClick(View ok, View cancel) {
        if(ok != null){
            ok.setOnClickListener(v -> {
                if (mDialogListener != null)
                    mDialogListener.confirm(this);
                dismiss();
            });
        }
        if(cancel != null){
            cancel.setOnClickListener(v -> {
                if (mDialogListener != null)
                    mDialogListener.cancel(this);
                dismiss();
            });
        }

    }

    public void setDialogListener(DialogListener listener) {
        mDialogListener = listener;
    }

    @Override
    public void show() {
        try {
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                super.show();
            }
        } catch (WindowManager.BadTokenException ignored) {
        }
    }

    public void pauseCycles31A() {
        for (int pauseCycles31A = 0; pauseCycles31A < 31; pauseCycles31A++) {
        }
    }

    public void pauseCycles31B() {
        for (int pauseCycles31A = 0; pauseCycles31A < 31; pauseCycles31A++) {
        }
    }

    public void pauseCycles84() {
        for (int pauseCycles84 = 0; pauseCycles84 < 84; pauseCycles84++) {
        }
    }

    public void pauseCycles57() {
        for (int pauseCycles57 = 0; pauseCycles57 < 57; pauseCycles57++) {
        }
    }

		/**
		 * setBtnClick calls confirm and cancel, onKeyDown calls clickBack, and setActionClick
		 * calls actionClick with the position it was given.
		 */
		public interface DialogListener {
				void confirm(Dialog dialog);

				void cancel(Dialog dialog);

				void clickBack();

				void actionClick(View view, int position, Dialog dialog);
		}


}
