package app.ui2;

/**
 * An app event: what it is and its data.
 */
public class EventMessage {
    public final int what;
    public final Object data;

    public EventMessage(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
