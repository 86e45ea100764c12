package app.weather.module.data.bean.remote.forecast;

/** A floating entry shown over the weather page. */
public class FloatingItem {
}
