/*
 * Runs on a java.util.Timer background thread and checks whether the PopupAdHost's ad helper is
 * still active. Once the helper is inactive, it stops polling and shows the popup on the main
 * thread. ShowPopupTask and HidePopupTask reach the private show and hide methods through the
 * static call methods.
 */
package apa.jhihrphapa.fqc.rmijx;

import app.base.lib.kit.utils.stats.event.EventReporter;
import app.sdk.base.common.lib.util.MainThread;
import app.sdk.lib.core.support.widget.popup.model.Popup;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时检查广告状态，条件满足时停止计时并显示弹窗。
 */
class AdCheckTimerTask extends TimerTask {

    public final AdLoadListener loadListener;
    public final Timer timer;

    public AdCheckTimerTask(AdLoadListener loadListener, Timer timer) {
        this.loadListener = loadListener;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (!PopupAdHost.getAdHelper(loadListener.host).isActive()) {
            // Cancelling first means no later tick posts a second ShowPopupTask.
            timer.cancel();
            MainThread.post(new ShowPopupTask(loadListener.popup));
        }
    }


    private static void hidePopup(Popup popup) {
        popup.setShow(false);
    }

    private static void showPopup(Popup popup) {
        EventReporter.report(610187);
        popup.setShow(true);
        // If the popup is shown at time t, HidePopupTask clears it at about t plus 5 s.
        MainThread.postDelayed(new HidePopupTask(popup), 5000L);
    }

    public static void callHidePopup(Popup popup) {
        hidePopup(popup);
    }

    public static void callShowPopup(Popup popup) {
        showPopup(popup);
    }
}
