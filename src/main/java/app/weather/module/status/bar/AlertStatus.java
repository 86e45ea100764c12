package app.weather.module.status.bar;

import app.weather.core.home.widget.RefreshState;
import app.weather.core.home.widget.RefreshStatus;

/** The status line of the weather bar: a refresh status. */
public class AlertStatus extends RefreshStatus {
    public AlertStatus(RefreshState state) {
        super(state);
    }

    public AlertStatus(RefreshState state, Throwable error) {
        super(state, error);
    }
}
