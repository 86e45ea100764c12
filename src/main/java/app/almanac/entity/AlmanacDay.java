package app.almanac.entity;

import app.almanac.data.AlmanacInfo;

/**
 * The almanac card of a day.
 */
public class AlmanacDay extends AlmanacInfo {
}
