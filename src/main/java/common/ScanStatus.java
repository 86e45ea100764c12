package common;

/**
 * The state of a scan carried by a CleanInfo; the scanner hands none on yet (its results carry null).
 */
public enum ScanStatus {
}
