package app.ui.result;

/**
 * One delivery of an action's outcome to one of its targets.
 */
public interface SubscriberAction {
    void call(Object target);
}
