/*
 * Reports changes in this layout's aggregated visibility to one listener. The framework computes
 * that visibility from the view itself, its ancestors and its window.
 */
package app.weather.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that tells when it comes into or goes out of view.
 */
public class VisibleChangeLayout extends FrameLayout {
    private OnVisibleChangeListener listener;
    /**
     * Starts false, so an initial report of not visible is not passed on; only the first true and
     * later changes are.
     */
    private boolean visible;

    public VisibleChangeLayout(Context context) {
        super(context);
    }

    public VisibleChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibleChangeListener(OnVisibleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Repeated reports of the same state are dropped.
        if (visible != isVisible) {
            visible = isVisible;
            if (listener != null) {
                listener.onVisibleChange(isVisible);
            }
        }
    }

    public interface OnVisibleChangeListener {
        void onVisibleChange(boolean visible);
    }
}
