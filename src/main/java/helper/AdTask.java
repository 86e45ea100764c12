package helper;

/**
 * The task of showing one loaded ad.
 */
public class AdTask {
}
