package app.calendar.main.module.feature.data.remote.response.festival;

/**
 * A festival and its date ("y-m-d").
 */
public class FestivalDetail {
    private String name;
    private String date;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
