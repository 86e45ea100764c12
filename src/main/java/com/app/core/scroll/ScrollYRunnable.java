/*
 * Carries a control, a view and a Y offset across a View.post call. When the task runs on the
 * view's message queue, it calls LinkageControl.dispatchScrollY. That checks the group's current
 * target and sets the view's vertical offset unless the view is the target. The other methods
 * return the class name twice or run fixed counting loops.
 */
package com.app.core.scroll;

import android.view.View;

/**
 * All three fields are final, so a posted task always applies the values it was created with, even
 * if the group has scrolled on since then.
 */
public final class ScrollYRunnable implements Runnable {
    public final LinkageScrollView.LinkageControl linkage;
    public final View view;
    public final int scrollY;

    public ScrollYRunnable(LinkageScrollView.LinkageControl linkage, View view, int scrollY) {
        this.linkage = linkage;
        this.view = view;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() { LinkageScrollView.LinkageControl.dispatchScrollY(linkage, view, scrollY); }
    /**
     * First and Second each call Third. Fourth calls Second, which calls Third. All of them return
     * the runtime simple name written twice and discard the inner results.
     */
    public String getSimpleNameTwiceFirst() { getSimpleNameTwiceThird(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceSecond() { getSimpleNameTwiceThird(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceThird() { String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceFourth() { getSimpleNameTwiceSecond(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    /**
     * This counts to 52 and returns. The other spin methods count to 16, 79, 81 and 63 and
     * likewise change nothing else.
     */
    public void spinFirst() { {
            int spinI = 0;
            while (spinI < 52) {
                spinI++;
            }
        }
    }
    public void spinSecond() { {
            int spinJ = 0;
            while (spinJ < 16) {
                spinJ++;
            }
        }
    }
    public void spinThird() { {
            int spinK = 0;
            while (spinK < 79) {
                spinK++;
            }
        }
    }
    public void spinFourth() { {
            int spinL = 0;
            while (spinL < 81) {
                spinL++;
            }
        }
    }
    public void spinFifth() { {
            int spinM = 0;
            while (spinM < 63) {
                spinM++;
            }
        }
    }
}
