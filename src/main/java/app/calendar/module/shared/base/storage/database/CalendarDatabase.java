package app.calendar.module.shared.base.storage.database;

/**
 * Named by CalendarDataApi.
 */
public class CalendarDatabase {
}
