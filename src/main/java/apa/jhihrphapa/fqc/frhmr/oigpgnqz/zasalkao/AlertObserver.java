/*
 * Forwards each AlertStatus from the LiveData it observes to the ActionBarHolder it was built
 * with, through the holder's static dispatchAlert. The holder creates one instance as its
 * alertObserver and binds it to the selected city's alertStatus.
 */
package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import androidx.lifecycle.Observer;

import app.weather.module.status.bar.AlertStatus;

public final class AlertObserver implements Observer<AlertStatus> {

    public final WeatherFragment.ActionBarHolder actionBarHolder;

    public void countToSixteen() {
        countToTwentyTwo();
        for (int i = 0; i < 16; i++) {
        }
    }

    public String getDoubledSimpleName() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getDoubledClassName() {
        getTwiceSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getRepeatedSimpleName() {
        getTwiceSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getRepeatedClassName() {
        getDoubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Joins the runtime simple name to itself. The class is final, so this always yields
     * "AlertObserverAlertObserver"; an empty name would come back empty.
     */
    public String getTwiceSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public AlertObserver(WeatherFragment.ActionBarHolder actionBarHolder) {
        this.actionBarHolder = actionBarHolder;
    }

    public void countToTwentyTwo() {
        for (int i = 0; i < 22; i++) {
        }
    }

    public void countToTwentyOne() {
        for (int i = 0; i < 21; i++) {
        }
    }


    /**
     * LiveData calls this on the main thread. bindAlert dereferences alert, so a null posted to
     * alertStatus would throw here.
     */
    @Override
    public final void onChanged(AlertStatus alert) {
        WeatherFragment.ActionBarHolder.dispatchAlert(actionBarHolder, alert);
    }
}
