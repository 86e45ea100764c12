package apa.jhihrphapa.fqc.widget;

import android.content.Context;
import android.widget.FrameLayout;

import lib.PagerData;

/** A pooled page of a {@link BasePagerAdapter}. */
public class PagerItemView extends FrameLayout {
    public PagerItemView(Context context) {
        super(context);
    }

    /** Once, when the page is made. */
    public void init() {
    }

    /** When the page goes back to the pool. */
    public void reset() {
    }

    /** When the page shows the data at a position. */
    public void bind(PagerData data, int position) {
    }
}
