/*
 * Makes each page by calling the creator with the pager's context, the shared view model and the
 * lifecycle owner, and passes the view model to the pooled superclass. The pager calls
 * setPrimaryItem as the shown page changes, and the adapter keeps that object so that
 * getCurrentFragment can return it.
 */
package com.app.core.binding;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.app.core.item.PagerItem;

import apa.jhihrphapa.fqc.widget.PagerItemView;
import lib.PagerData;
import support.TriFunction;

/**
 * The pooled pager adapter whose pages are made from a view model and a lifecycle owner.
 */
public class BasePagerAdapter<VM extends PagerData, T extends PagerItem> extends apa.jhihrphapa.fqc.widget.BasePagerAdapter {
    private final ViewPager pager;
    private final VM viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final TriFunction<Context, VM, LifecycleOwner, T> creator;
    private T current;

    public BasePagerAdapter(ViewPager pager, VM viewModel, LifecycleOwner lifecycleOwner, TriFunction<Context, VM, LifecycleOwner, T> creator) {
        super(viewModel);
        this.pager = pager;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.creator = creator;
    }

    @Override
    public PagerItemView createItemView(ViewGroup parent) {
        // The page is given the pager's context, not a context taken from the parent.
        return creator.apply(pager.getContext(), viewModel, lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // After erasure this cast checks only against PagerItem, the bound of T, so an object of
        // any other class throws ClassCastException here.
        current = (T) object;
    }

    /** Each change of the pages binds every page again. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /** The page shown now. */
    @SuppressWarnings("unchecked")
    public <R extends T> R getCurrentFragment() {
        // Returns null before the first setPrimaryItem call; a wrong R is not caught here but
        // where the caller uses the result.
        return (R) current;
    }
}
