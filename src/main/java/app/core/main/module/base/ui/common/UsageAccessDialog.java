/*
 * Confirmation dialog built on BaseDialog with the shared prompt layout. A constructor flag picks
 * which of two title and message pairs it shows. The confirm and cancel buttons are wired through
 * setBtnClick, so a listener set on the dialog hears the choice and either button dismisses it.
 */
package app.core.main.module.base.ui.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.core.main.module.base.res.R;
import app.core.main.module.base.view.layout.dialog.databinding.DialogPromptBinding;

@Keep
public class UsageAccessDialog extends BaseDialog<DialogPromptBinding> {

    /**
     * Read only in initView, which runs during onCreate, so the value is fixed at construction.
     */
    private boolean isUsageStats;

    public UsageAccessDialog(@NonNull Context context, boolean isUsageStats) {
        super(context, R.style.CustomDialog);
        this.isUsageStats = isUsageStats;
    }

    public String doubleSimpleNameE() {
        doubleSimpleNameF();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String doubleSimpleNameF() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }


    @Override
    public void initStyle() {

    }

    @Override
    public void initView() {
        if(isUsageStats){
            getBinding().tvTitle.setText(getContext().getString(R.string.dialog_title_2));
            getBinding().tvContent.setText(getContext().getString(R.string.dialog_content_2));
        }else{
            getBinding().tvTitle.setText(getContext().getString(R.string.dialog_title_3));
            getBinding().tvContent.setText(getContext().getString(R.string.dialog_content_3));
        }
        setBtnClick(getBinding().btnConfirm, getBinding().btnCancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public DialogPromptBinding binding() {
        // Inflated without a parent; BaseDialog sets its root as the content view.
        return DialogPromptBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public float[] setLayoutParamsRatio() {
        return new float[]{0.844F, 0};
    }

    public void pauseCycles77() {
        for (int pauseCycles77 = 0; pauseCycles77 < 77; pauseCycles77++) {
        }
    }

    public void pauseCycles58() {
        for (int pauseCycles58 = 0; pauseCycles58 < 58; pauseCycles58++) {
        }
    }

}
