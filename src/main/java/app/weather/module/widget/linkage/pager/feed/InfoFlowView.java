package app.weather.module.widget.linkage.pager.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

/** The feed below the weather pages; its content is attached the first time the user scrolls towards it. */
public class InfoFlowView extends FrameLayout {
    private FragmentManager fragmentManager;

    public InfoFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean isAttached() {
        return fragmentManager != null;
    }
}
