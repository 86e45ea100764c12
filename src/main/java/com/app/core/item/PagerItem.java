package com.app.core.item;

import android.content.Context;

import apa.jhihrphapa.fqc.widget.PagerItemView;

/** A page of a {@link com.app.core.binding.BasePagerAdapter}. */
public class PagerItem extends PagerItemView {
    public PagerItem(Context context) {
        super(context);
    }
}
