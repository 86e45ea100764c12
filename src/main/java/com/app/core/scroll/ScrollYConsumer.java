/*
 * Carries one control and one Y value into TargetSet.forEachView. For each member view, it posts a
 * task that sets the view's vertical offset. Call routes through
 * LinkageControl.dispatchPostScrollY, which reaches the control's private posting path, so that
 * the move happens later from the view's message queue. The other methods return the class name
 * twice or run fixed counting loops.
 */
package com.app.core.scroll;

import android.view.View;

import support.Callback;

/**
 * Callback is used here without a type argument, so call receives an Object.
 */
public final class ScrollYConsumer implements Callback {
    /**
     * Both fields are set once per scroll event and shared by every view in that pass.
     */
    public final LinkageScrollView.LinkageControl linkage;
    public final int scrollY;

    public ScrollYConsumer(LinkageScrollView.LinkageControl linkage, int scrollY) {
        this.linkage = linkage;
        this.scrollY = scrollY;
    }

    @Override
    public final void call(Object value) { LinkageScrollView.LinkageControl.dispatchPostScrollY(linkage, scrollY, (View) value); }
    /**
     * This counts to 100 and then calls spinThird, which counts to 14. spinSecond counts to 23 and
     * then does the same. None of them changes any field.
     */
    public void spinFirst() { {
            int spinI = 0;
            while (spinI < 100) {
                spinI++;
            }
        }
        spinThird();
    }
    public void spinSecond() { {
            int spinJ = 0;
            while (spinJ < 23) {
                spinJ++;
            }
        }
        spinThird();
    }
    /**
     * This runs Third, which runs Second, and discards both results. Fourth also goes through
     * Third. Each method returns the simple name written twice, for example
     * "ScrollYConsumerScrollYConsumer".
     */
    public String getSimpleNameTwiceFirst() { getSimpleNameTwiceThird(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceSecond() { String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceThird() { getSimpleNameTwiceSecond(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceFourth() { getSimpleNameTwiceThird(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public void spinThird() { {
            int spinK = 0;
            while (spinK < 14) {
                spinK++;
            }
        }
    }
    public void spinFourth() { {
            int spinL = 0;
            while (spinL < 8) {
                spinL++;
            }
        }
    }
}
