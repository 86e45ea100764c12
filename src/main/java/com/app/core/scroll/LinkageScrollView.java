/*
 * Keeps groups of nested scroll views vertically in step, where a group is the views that share a
 * linkage key. A static map holds one LinkageControl per key. A view joins its group when it is
 * attached and leaves when it is detached. Touching a view makes it the group's target, and only
 * the target gets the control as its scroll listener. Each scroll of the target records its Y and
 * posts that Y to every member through ScrollYConsumer and ScrollYRunnable. When the posted value
 * is applied, the target is skipped, and views attached later start at the last recorded Y.
 */
package com.app.core.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.app.core.library.nested.scrollview.R;

import support.Callback;
import app.ui2.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkageScrollView extends NestedScrollView {

    /**
     * This map is static, so every view in the process shares it, and views whose keys are equal
     * share one control.
     */
    private static final Map<String, LinkageControl> linkageControls =
            new HashMap<>();

    /**
     * This default key is used when the layout gives no linkageKey. That includes every view built
     * with the one-argument constructor.
     */
    private String linkageKey = StringDecoder.decode("");
    private ScrollListener scrollListener;

    public LinkageScrollView(@NonNull Context context) {
        super(context);
    }

    public LinkageScrollView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public LinkageScrollView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(context, attrs);
    }

    private void readStyleAttributes(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // The key comes from the LinkageNestedScrollView styleable. If the attribute is
            // missing or empty, the default key set on the field stays in place.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LinkageNestedScrollView);
            String linkageKey = array.getString(R.styleable.LinkageNestedScrollView_linkageKey);
            if (!TextUtils.isEmpty(linkageKey)) { this.linkageKey = linkageKey; }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach adds the view to its group and queues a move to the group's last recorded Y.
        getLinkageControl().attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach takes the view out of its group. With the strong set, it also clears the target
        // if this view was the target.
        getLinkageControl().detachView(this);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is only set while this view is its group's target. Other members scroll
        // without telling anyone.
        if (scrollListener != null) {
            scrollListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Binding happens before the event is handled, so the scrolling this touch causes is
        // already forwarded to the group.
        getLinkageControl().bindScrollView(this);
        return super.onTouchEvent(ev);
    }

    /**
     * The control for the current key is created on first use and reused from then on. The key is
     * read on every call, so it must not change between attach and detach, or the view would be
     * looked up in a different group.
     */
    private LinkageControl getLinkageControl() {
        LinkageControl control = linkageControls.get(linkageKey);
        if (control == null) {
            control = new LinkageControl();
            linkageControls.put(linkageKey, control);
        }
        return control;
    }

    /**
     * This is private but still reachable from the nested LinkageControl. bindScrollView uses this
     * method and clearScrollListener to move the listener from one view to another.
     */
    private void registerOnScrollChangeListener(ScrollListener listener) {
        scrollListener = listener;
    }
    private void clearScrollListener() { scrollListener = null; }
    /**
     * This calls Second and ignores its result. It returns the runtime class's simple name written
     * twice, or an empty string if the name is empty. The spin methods below count to 15 and 69
     * and change nothing else.
     */
    public String getSimpleNameTwiceFirst() { getSimpleNameTwiceSecond(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceSecond() { String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public void spinFirst() { {
            int spinI = 0;
            while (spinI < 15) {
                spinI++;
            }
        }
    }
    public void spinSecond() { {
            int spinJ = 0;
            while (spinJ < 69) {
                spinJ++;
            }
        }
    }

    /**
     * The values follow View.onScrollChanged: l and t are the new horizontal and vertical offsets,
     * and oldl and oldt are the previous ones.
     */
    public interface ScrollListener {
        void onScrollChange(View scrollView,
                            int l,
                            int t,
                            int oldl,
                            int oldt);
    }

    /**
     * Keeps the views sharing one linkage key at the scroll position of the view last touched.
     */
    public static final class LinkageControl implements ScrollListener {
        /**
         * The set starts as a StrongTargetSet, which keeps member views until detachView removes
         * them. lastScrollY holds the target's latest vertical offset and starts at 0.
         */
        public TargetSet targets = new StrongTargetSet();
        public int lastScrollY = 0;

        /**
         * The constructor is private, so only getLinkageControl creates controls, one per key.
         */
        private LinkageControl() {
        }

        /**
         * Adds a view to the group and moves it to the last known scroll position.
         */
        public void attachView(View view) {
            targets.addView(view);
            postScrollY(view, lastScrollY);
        }

        /**
         * Makes the given view the one whose scrolling the others follow.
         */
        public void bindScrollView(LinkageScrollView scrollView) {
            View view = targets.getTarget();
            // Returning early when the view is already the target keeps its listener as it is, so
            // repeated touch events cost almost nothing.
            if (view == scrollView) { return; }
            if (view != null) {
                ((LinkageScrollView) view).clearScrollListener();
            }
            targets.setTarget(scrollView);
            scrollView.registerOnScrollChangeListener(this);
        }
        public void detachView(View view) { targets.removeView(view); }
        /**
         * Takes scrollY before view, which is the order dispatchPostScrollY uses, and passes them
         * on in postScrollY's order.
         */
        private void postScrollYReversed(int scrollY, View view) {
            postScrollY(view, scrollY);
        }
        private void applyScrollY(View view, int scrollY) {
            // The target is read when the posted task runs, not when it was posted. By then the
            // target may have scrolled further, and setting it to the older value would pull it
            // back.
            View target = targets.getTarget();
            if (view == target) {
                return;
            }
            view.setScrollY(scrollY);
        }
        private void postScrollY(View view, int scrollY) {
            // Applied later from the view's message queue
            view.post(new ScrollYRunnable(this, view, scrollY));
        }

        /**
         * This static bridge lets ScrollYRunnable, which sits outside this class, reach the
         * private applyScrollY.
         */
        public static void dispatchScrollY(LinkageControl control, View view, int scrollY) {
            control.applyScrollY(view, scrollY);
        }

        /**
         * Likewise, this lets ScrollYConsumer reach the private posting path.
         */
        public static void dispatchPostScrollY(LinkageControl control, int scrollY, View view) {
            control.postScrollYReversed(scrollY, view);
        }

        /**
         * This set refers to its views and its target only weakly. Views the garbage collector has
         * reclaimed drop out the next time the set is walked.
         */
        public static final class WeakTargetSet implements TargetSet {
            public WeakReference<LinkageScrollView> targetRef;
            public List<WeakReference<View>> viewRefs = new ArrayList<>();

            private WeakTargetSet() {
            }

            @Override
            public void forEachView(Callback<View> consumer) {
                // The loop walks backwards so that removing a cleared reference does not shift the
                // entries it has not visited yet.
                for (int i = viewRefs.size() - 1; i >= 0; i--) {
                    WeakReference<View> ref = viewRefs.get(i);
                    View view = ref.get();
                    if (view == null) {
                        viewRefs.remove(i);
                    } else {
                        consumer.call(view);
                    }
                }
            }
            @Override
            public void addView(View view) {
                // Membership is checked by identity, so adding the same view again does nothing.
                if (!containsView(view)) { viewRefs.add(new WeakReference<>(view)); }
            }
            @Override
            public boolean containsView(View view) {
                for (WeakReference<View> ref : viewRefs) {
                    if (ref.get() == view) {
                        return true;
                    }
                }
                return false;
            }
            @Override
            public void removeView(View view) {
                // Every reference that points to the view is removed and cleared. This does not
                // change the target reference.
                for (int i = viewRefs.size() - 1; i >= 0; i--) {
                    if (viewRefs.get(i).get() == view) {
                        viewRefs.remove(i).clear();
                    }
                }
            }
            @Override
            public void setTarget(LinkageScrollView target) { targetRef = new WeakReference<>(target); }
            @Override
            public View getTarget() { return targetRef == null || targetRef.get() == null ? null : targetRef.get(); }
            @Override
            public int size() { return viewRefs.size(); }
        }

        /**
         * The views of one group and the view they follow.
         */
        public interface TargetSet {
            void forEachView(Callback<View> consumer);
            void addView(View view);
            boolean containsView(View view);
            void removeView(View view);
            void setTarget(LinkageScrollView target);
            View getTarget();
            int size();
        }

        /**
         * This set keeps its views and target in plain references. Entries stay until removeView
         * is called.
         */
        public static final class StrongTargetSet implements TargetSet {
            public LinkageScrollView target;
            public List<View> views = new ArrayList<>();

            private StrongTargetSet() {
            }

            @Override
            public void forEachView(Callback<View> consumer) {
                // The loop walks backwards so that removing a null entry does not skip the entry
                // after it.
                for (int i = views.size() - 1; i >= 0; i--) {
                    View view = views.get(i);
                    if (view == null) {
                        views.remove(i);
                    } else {
                        consumer.call(view);
                    }
                }
            }
            @Override
            public void addView(View view) {
                if (!containsView(view)) {
                    views.add(view);
                }
            }
            @Override
            public boolean containsView(View view) {
                return views.contains(view);
            }
            @Override
            public void removeView(View view) {
                // List.remove(Object) removes only the first match, which is enough because
                // addView never stores a view twice.
                views.remove(view);
                if (target == view) { target = null; }
            }
            @Override
            public void setTarget(LinkageScrollView target) { this.target = target; }
            @Override
            public View getTarget() { return target; }
            @Override
            public int size() { return views.size(); }
        }

        @Override
        public void onScrollChange(
                View scrollView,
                int l,
                int t,
                int oldl,
                int oldt) {
            // This records only the vertical offset and ignores l. For example, if the target
            // reaches 240, every member gets a task that sets 240, and a view attached afterwards
            // also starts at 240. The target receives a task as well, but skips it when the task
            // runs.
            lastScrollY = t;
            targets.forEachView(new ScrollYConsumer(this, t));
        }
    }

}
