package app.event;

/**
 * An EventBus message to the calendar screen.
 */
public class CalendarEvent {
    public enum EventType {
        REFRESH_PC_DAILY_ASK_LIST,
        REFRESH_PC_CALENDAR
    }

    public EventType eventType;

    public CalendarEvent(EventType eventType) {
        this.eventType = eventType;
    }
}
