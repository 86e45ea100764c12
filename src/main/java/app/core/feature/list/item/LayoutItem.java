package app.core.feature.list.item;

/**
 * A list item shown with the given layout.
 */
public abstract class LayoutItem {
    private final int layoutId;

    public LayoutItem(int layoutId) {
        this.layoutId = layoutId;
    }
}
