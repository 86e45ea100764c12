/*
 * Wraps the root view of an ad frame layout in a ViewBinding that holds only that root.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.layout_ad_frame, the frame an ad is shown in.
 */
public final class AdFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AdFrameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFrameBinding bind(@NonNull View rootView) {
        // No child views are looked up, and the cast throws ClassCastException unless rootView is
        // a FrameLayout.
        return new AdFrameBinding((FrameLayout) rootView);
    }
}
