/*
 * Shows the DismissDialogBinding layout as a BaseDialog that closes on an outside touch or when
 * its close button is clicked. The no-argument constructor takes the context from
 * AppContextHolder, so the dialog can be created without passing a context in.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.enkbx.uzhksudg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.core.module.ui.base.BaseDialog;
import app.client.core.module.ui.base.DismissDialogBinding;

import app.sdk.base.common.lib.util.AppContextHolder;

public class DismissDialog extends BaseDialog {

    /**
     * Public, and set only in onCreateView, so it is null until the view has been created.
     */
    public DismissDialogBinding binding;

    /**
     * 构造函数
     */
    public DismissDialog() {
        super(AppContextHolder.getContext());
    }

    public DismissDialog(Context context) {
        super(context);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true); // 外部点击取消
        binding = DismissDialogBinding.inflate(inflater);
        binding.btnClose.setOnClickListener(this::dismissOnClick);
        return binding.getRoot();
    }

    private void dismissOnClick(View view) {
        this.dismiss();
    }

    /**
     * Returns the simple class name twice, e.g. "DismissDialog" gives
     * "DismissDialogDismissDialog", or an empty name unchanged. It first calls repeatedName, which
     * builds the same string.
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
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String twinName() {
        repeatedName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * twinName and pairedName use the same rule. pairedName calls twinName, which calls
     * repeatedName, before building its own string.
     */
    public String pairedName() {
        twinName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleFortyFour() {
        for (int i = 0; i < 44; i++) {}
    }

    public void idleEight() {
        for (int i = 0; i < 8; i++) {}
    }

    public void idleFortyNine() {
        for (int i = 0; i < 49; i++) {}
    }

    public void idleTwentyOne() {
        for (int i = 0; i < 21; i++) {}
    }
}
