package app.network.model.calendar.bean;

/**
 * The calendar API's answer (read by Gson).
 */
public class CalendarBundle {
}
