package app.ui2;

/**
 * The almanac view model's model: it holds no state of its own.
 */
public class AlmanacModel {
}
