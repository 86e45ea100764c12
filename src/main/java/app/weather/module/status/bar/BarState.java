package app.weather.module.status.bar;

/** The weather bar: showing the realtime weather, or at the top of the page. */
public enum BarState {
    BAR_SHOW,
    TOP
}
