package com.calendar.CommData;

/**
 * The suitable and avoid result of a day (named by CalendarDataApi).
 */
public class YjcInfo {
}
