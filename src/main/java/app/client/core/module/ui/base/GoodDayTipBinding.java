/*
 * Inflates R.layout.dialog_good_day_tip without a parent and holds only its root view; no child
 * views are looked up, so callers reach content through getRoot.
 */
package app.client.core.module.ui.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.client.core.module.ui.resources.generated.values.main.R;

/** View binding for R.layout.dialog_good_day_tip. */
public final class GoodDayTipBinding implements ViewBinding {
    private final View rootView;

    private GoodDayTipBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static GoodDayTipBinding inflate(LayoutInflater inflater) {
        // The root is not attached to a parent; the caller places it.
        return new GoodDayTipBinding(inflater.inflate(R.layout.dialog_good_day_tip, null, false));
    }
}
