package app.calendar.module.shared.base.almanac.remote.model.info;

/**
 * Named by CalendarDataApi.
 */
public class NotifyFestivalInfo {
}
