package app.almanac.entity;

import app.calendar.main.module.feature.model.bean.day.entity.SolarTermInfo;

/**
 * A solar term with the lunar month and day it falls on.
 */
public class SolarTerm extends SolarTermInfo {
    public String chinaMonth;
    public String chinaDay;
}
