/*
 * Base list holder that can wrap each item view in a container before handing it to BaseHolder.
 * UiConfig.wrapHolders is read at construction to decide whether to wrap. getItemView returns the
 * view held by BaseHolder, which is the container when wrapping happened, and getContentView
 * returns the item's own view.
 */
package app.ui.result;

import android.view.View;
import android.view.ViewGroup;

import app.base.BaseHolder;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.ContainerLayout;

import app.ui2.UiConfig;

public abstract class ContentHolder<D> extends BaseHolder<D> {
    /**
     * Set on every wrapper container built by wrapInGroup and searched for again in the
     * constructor.
     */
    public static final int CONTAINER_ID = -1484059101;
    private View contentView;

    public ContentHolder(View itemView) {
        super(wrapInGroup(itemView));
        // The lookup searches the original view and its children, not the wrapper that now holds
        // it. It finds a view only if one inside the item carries this id, and otherwise
        // contentView falls back to the view passed in.
        this.contentView = itemView.findViewById(CONTAINER_ID);
        if (this.contentView == null) {
            this.contentView = itemView;
        }
    }

    // When enabled, the item view is placed inside a container that carries CONTAINER_ID.
    private static final View wrapInGroup(View itemView) {
        // A null view, or wrapping turned off, returns the view unchanged, so BaseHolder then gets
        // the raw item.
        if (itemView == null || !UiConfig.wrapHolders) {
            return itemView;
        }
        ViewGroup parent = new ContainerLayout(itemView.getContext());
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // The wrapper copies the item's width and height, so the row keeps the same size inside
        // the list. An item without layout params leaves the wrapper to the list's defaults.
        if (lp != null) {
            parent.setLayoutParams(new ViewGroup.LayoutParams(lp.width, lp.height));
        }
        // Sets the id before the child is added, so the container already carries CONTAINER_ID
        // when the method returns it.
        parent.setId(CONTAINER_ID);
        parent.addView(itemView);
        return parent;
    }

    public View getItemView() {
        return this.itemView;
    }

    public void clearState() {

    }

    public View getContentView() {
        return this.contentView;
    }

    /**
     * Runs getTagFour, then returns the simple class name doubled. An empty simple name gives an
     * empty result.
     */
    public String getTagOne() {
        getTagFour();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getTagTwo() {
        getTagFour();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    /**
     * Chains through getTagOne, which itself runs getTagFour.
     */
    public String getTagThree() {
        getTagOne();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getTagFour() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public void spinTwentyThree() {
        for (int i = 0; i < 23; i++) {

        }
    }

    public void spinNinetyNine() {
        for (int i = 0; i < 99; i++) {

        }
    }

    public void spinFiftyBase() {
        for (int i = 0; i < 50; i++) {

        }
    }
}
