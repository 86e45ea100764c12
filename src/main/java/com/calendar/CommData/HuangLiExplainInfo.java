package com.calendar.CommData;

/**
 * The explanation of one almanac term (named by CalendarDataApi).
 */
public class HuangLiExplainInfo {
}
