package app.network.model.calendar.bean;

/**
 * A day of a holiday ("y-m-d"): status 1 is a rest day, else a make-up work day.
 */
public class HolidayDate {
    private String date;
    private int status;

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
