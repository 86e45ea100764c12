/*
 * Raises the whole pager by translation to show the view below it. The offset, clamped between
 * zero and the height minus keepHeight, drives translationY, and each change notifies the offset
 * listeners and the scroll hint listener. dispatchTouchEvent takes vertical moves when the current
 * page's scroll view, found through the OnFindScrollView callback, cannot scroll further down, or
 * when the pager is already raised; every other event goes on to ViewPager. With linkage off every
 * later offset clamps to zero.
 */
package app.weather.module.widget.linkage.pager.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather pages, linked to the feed below: once a page's scroll view is at its end, dragging on moves the
 * pages up over the feed (keeping the bar's height in view); back to the weather moves them down again.
 */
public class LinkageViewPager extends ViewPager {
    private final List<OnOffsetChangeListener> offsetListeners = new ArrayList<>();
    private OnFindScrollView findScrollView;
    private OnScrollHintListener scrollHintListener;
    private boolean linkageEnable = true;
    /**
     * Pixels of the pager that stay in view when fully raised.
     */
    private int keepHeight;
    /**
     * Current rise in pixels, always between zero and maxOffset.
     */
    private int offset;
    /**
     * Raw Y of the previous touch event, used to work out each move's distance.
     */
    private float lastY;

    public LinkageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Starting a sideways page drag also sends the scroll hint.
                if (state == SCROLL_STATE_DRAGGING) {
                    hintScroll();
                }
            }
        });
    }

    public void setOnFindScrollView(OnFindScrollView findScrollView) {
        this.findScrollView = findScrollView;
    }

    public void setOnScrollHintListener(OnScrollHintListener listener) {
        this.scrollHintListener = listener;
    }

    public void addOnOffsetChangeListener(OnOffsetChangeListener listener) {
        offsetListeners.add(listener);
    }

    public void setKeepHeight(int keepHeight) {
        this.keepHeight = keepHeight;
    }

    public void setLinkageEnable(boolean linkageEnable) {
        this.linkageEnable = linkageEnable;
    }

    public boolean isInFeedFlow() {
        // Requiring a positive offset keeps a pager whose range is zero from counting as in the
        // feed while it sits at zero.
        return offset > 0 && offset >= maxOffset();
    }

    public void backToWeather() {
        setOffset(0);
    }

    /** Moves the pages up (dy > 0) over the feed or down again, within their range. */
    public void scrollFeedBy(int dy) {
        setOffset(offset + dy);
    }

    private int maxOffset() {
        // Height 1800 with keepHeight 200 gives 1600; a keepHeight at or above the height gives 0.
        return Math.max(0, getHeight() - keepHeight);
    }

    private void setOffset(int value) {
        // From 1500 a move of 300 gives 1800, clamped to 1600 with the range above; with linkage
        // off any value clamps to 0.
        int next = Math.max(0, Math.min(linkageEnable ? maxOffset() : 0, value));
        // Unchanged offsets return early, so listeners never hear the same value twice.
        if (next == offset) {
            return;
        }
        offset = next;
        // Translation moves only the drawing and touch area, not the layout, so the pager's height
        // and range stay the same.
        setTranslationY(-offset);
        hintScroll();
        for (OnOffsetChangeListener listener : offsetListeners) {
            listener.onOffsetChange(this, offset);
        }
    }

    private void hintScroll() {
        if (scrollHintListener != null) {
            scrollHintListener.onScrollHint();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Positive when the finger moves up: lastY 500 and a new raw Y of 460 give 40.
            int dy = (int) (lastY - ev.getRawY());
            View scroll = findScrollView(getPrimaryView());
            // A page with no scroll view found counts as already at its end.
            boolean atEnd = scroll == null || !scroll.canScrollVertically(1);
            // Upward drags raise the pager only once the page cannot scroll down; downward drags
            // lower it first while it is raised, before the page scrolls.
            if ((dy > 0 && atEnd) || (dy < 0 && offset > 0)) {
                scrollFeedBy(dy);
                lastY = ev.getRawY();
                // Returning true keeps the move from the pages, so they do not scroll at the same
                // time.
                return true;
            }
        }
        // Recorded for every event, including the down, so the first move measures from where the
        // finger landed.
        lastY = ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }

    private View getPrimaryView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Picks the child whose left edge sits at the current scroll position; mid-swipe none
            // may match, which gives null.
            if (child.getLeft() - getScrollX() == 0) {
                return child;
            }
        }
        return null;
    }

    /**
     * Searches depth first in child order and returns the first view the callback accepts.
     */
    private View findScrollView(View view) {
        // Without a callback no scroll view is ever found, so every upward move counts as at the
        // end.
        if (view == null || findScrollView == null) {
            return null;
        }
        if (findScrollView.isScrollView(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnFindScrollView {
        boolean isScrollView(View view);
    }

    public interface OnOffsetChangeListener {
        void onOffsetChange(LinkageViewPager pager, int offset);
    }

    public interface OnScrollHintListener {
        void onScrollHint();
    }
}
