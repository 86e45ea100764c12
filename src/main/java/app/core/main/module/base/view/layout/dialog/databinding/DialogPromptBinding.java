/*
 * Binds layout dialog_prompt to typed fields for its title, content and two buttons, looked up
 * once in the constructor. inflate goes through DataBindingUtil, which builds this class through
 * the binder mapper, and does not attach the root to a parent.
 */
package app.core.main.module.base.view.layout.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.main.module.base.res.R;

/** Binding of layout dialog_prompt. */
public class DialogPromptBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final View btnConfirm;
    public final View btnCancel;

    public DialogPromptBinding(DataBindingComponent component, View root) {
        // The 0 tells the base class there are no observable local fields to track.
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public static DialogPromptBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_prompt, null, false);
    }
}
