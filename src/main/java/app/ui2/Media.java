package app.ui2;

/**
 * A background media: what it shows comes from its source (a path, a resource id, ...).
 */
public abstract class Media {
    public final Object source;

    protected Media(Object source) {
        this.source = source;
    }
}
