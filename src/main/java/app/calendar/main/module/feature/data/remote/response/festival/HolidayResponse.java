package app.calendar.main.module.feature.data.remote.response.festival;

import java.util.List;

/**
 * The holiday API's festival answer: the festivals of each year.
 */
public class HolidayResponse {
    private List<FestivalGroup> festivalLists;

    public List<FestivalGroup> getFestivalLists() {
        return festivalLists;
    }
}
