/*
 * Main-thread step posted by AdCheckTimerTask once the ad helper is no longer active. run() calls
 * callShowPopup, which reports an event, sets the popup shown and schedules a HidePopupTask for
 * 5000 ms later.
 */
package apa.jhihrphapa.fqc.rmijx;

import app.sdk.lib.core.support.widget.popup.model.Popup;

public final class ShowPopupTask implements Runnable {

	public final Popup popup;

	public ShowPopupTask(Popup popup) {
		this.popup = popup;
	}

	@Override
	public final void run() {
		AdCheckTimerTask.callShowPopup(popup);
	}

	public void idleOne() {
		for (int i = 0; i < 16; i++) {
		}
	}

	public void idleTwo() {
		for (int i = 0; i < 85; i++) {
		}
	}

	public void idleThree() {
		for (int i = 0; i < 46; i++) {
		}
	}

	/**
	 * Returns the simple class name twice; the result of simpleNameEcho is discarded.
	 */
	public String simpleNameDoubled() {
		simpleNameEcho();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameRepeated() {
		simpleNameDoubled();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameEcho() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
}
