/*
 * Runnable that AdCheckTimerTask.showPopup posts with a 5000 ms delay. When it runs on the main
 * thread, it sets the popup's show flag to false through callHidePopup.
 */
package apa.jhihrphapa.fqc.rmijx;

import app.sdk.lib.core.support.widget.popup.model.Popup;

public final class HidePopupTask implements Runnable {

	public final Popup popup;

	public HidePopupTask(Popup popup) {
		this.popup = popup;
	}

	@Override
	public final void run() {
		AdCheckTimerTask.callHidePopup(popup);
	}

	public void idleOne() {
		for (int i = 0; i < 34; i++) {
		}
	}

	public void idleTwo() {
		for (int i = 0; i < 63; i++) {
		}
	}

	public void idleThenWait() {
		for (int i = 0; i < 89; i++) {
		}
		idleTwo();
	}

	/**
	 * Returns the simple class name repeated twice, or an empty name unchanged.
	 */
	public String simpleNameDoubled() {
		simpleNameRepeated();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameRepeated() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
}
