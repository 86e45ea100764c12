/*
 * When the ad finishes loading, starts the AdCheckTimerTask polling that shows the popup; a click
 * only reports an event.
 */
package apa.jhihrphapa.fqc.rmijx;

import app.base.lib.kit.utils.stats.event.EventReporter;
import app.sdk.lib.core.support.widget.popup.model.Popup;

import app.common.SimpleAdListener;

import java.util.Timer;

class AdLoadListener extends SimpleAdListener {

    public final PopupAdHost host;
    public final Popup popup;

    public AdLoadListener(PopupAdHost host, Popup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        Timer timer = new Timer();
        // The first check runs at 3 s and then one runs every second (3 s, 4 s, 5 s and so on);
        // each load starts its own Timer.
        timer.schedule(new AdCheckTimerTask(this, timer), 3000L, 1000L);
    }

    @Override
    public void onClick() {
        super.onClick();
        EventReporter.report(610188);
    }
}
