package app.ui2;

/**
 * A target of an action: an observer that also takes the action's value.
 */
public interface ActionTarget extends ResultObserver {
    void onValue(Object value);
}
