/*
 * One year of the holiday answer, holding the year and the festival details that fall in it.
 */
package app.calendar.main.module.feature.data.remote.response.festival;

import java.util.List;

public class FestivalGroup {
    private int year;
    private List<FestivalDetail> detail;

    public int getYear() {
        return year;
    }

    public List<FestivalDetail> getDetail() {
        return detail;
    }
}
