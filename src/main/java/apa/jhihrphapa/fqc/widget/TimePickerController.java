package apa.jhihrphapa.fqc.widget;

/**
 * What drives a time picker; the picker's callbacks are told which one.
 */
public interface TimePickerController {
}
