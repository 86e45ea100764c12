/*
 * Inflates R.layout.dialog_tips without a parent and looks up its tip text and close button once,
 * so callers set the text and the click handling through fields.
 */
package app.client.core.module.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.client.core.module.ui.resources.generated.values.main.R;

/** View binding for R.layout.dialog_tips. */
public final class TipsDialogBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTips;
    public final View btnClose;

    private TipsDialogBinding(View rootView) {
        this.rootView = rootView;
        // Either lookup gives null if the layout lacks that id.
        tvTips = rootView.findViewById(R.id.tv_tips);
        btnClose = rootView.findViewById(R.id.btn_close);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TipsDialogBinding inflate(LayoutInflater inflater) {
        return new TipsDialogBinding(inflater.inflate(R.layout.dialog_tips, null, false));
    }
}
