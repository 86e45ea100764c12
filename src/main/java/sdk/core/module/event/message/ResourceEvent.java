package sdk.core.module.event.message;

/**
 * A resource's state change, posted on the event bus: an action and the resource.
 */
public class ResourceEvent<T> {
    private final String action;
    private final T data;

    public ResourceEvent(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
