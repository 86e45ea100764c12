/*
 * Wraps a list and a TemperatureChartView.DrawView into a Runnable so that pushing data into the
 * chart can be scheduled and executed later. The constructor captures both references, and run
 * hands them unchanged to the static DrawView.applyData. No other method of the class reads them;
 * the name helpers only derive strings from the runtime class name.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import java.util.List;

public final class ChartRefreshTask implements Runnable {

    /**
     * Held by reference, not copied, so changes the caller makes to the list before run executes
     * are what applyData receives.
     */
    public final List items;
    public final TemperatureChartView.DrawView drawView;

    public void noOpLoop96() {
        noOpLoop91();
        for (int i = 0; i < 96; i++) {
        }
    }

    public void noOpLoop91() {
        for (int i = 0; i < 91; i++) {
        }
    }

    public String getDoubledClassNameFourth() {
        String s = getDoubledClassNameAlt();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassNameThird() {
        String s = getDoubledClassNameAlt();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassNameOther() {
        String s = getDoubledClassName();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassNameAlt() {
        String s = getDoubledClassName();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    /**
     * Returns the simple class name written twice, for example ChartRefreshTaskChartRefreshTask,
     * or the empty string when the simple name is empty.
     */
    public String getDoubledClassName() {
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public ChartRefreshTask(List items, TemperatureChartView.DrawView drawView) {
        this.items = items;
        this.drawView = drawView;
    }

    public void noOpLoop66() {
        for (int i = 0; i < 66; i++) {
        }
    }

    public void noOpLoop82() {
        for (int i = 0; i < 82; i++) {
        }
    }

    @Override
    public final void run() {
        TemperatureChartView.DrawView.applyData(items, drawView);
    }
}
