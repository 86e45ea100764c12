/*
 * Declares an empty interface that adds no methods to the classes that implement it.
 */
package app.calendar.module.shared.base.widget.kit.config.build;

public interface MarkerInterface {
}
