/*
 * A PagerAdapter whose pages are PagerItemView objects taken from a ViewPool. instantiateItem gets
 * a view from the pool, binds it to the data source and position, and adds it to the container.
 * destroyItem removes the view and releases it back to the pool. The page count is set explicitly
 * through setCount, not read from the data source. Each view is also the key object returned to
 * the pager, so isViewFromObject compares by identity.
 */
package apa.jhihrphapa.fqc.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import apa.jhihrphapa.fqc.szciv.ijm.ViewPool;

import lib.PagerData;

public abstract class BasePagerAdapter extends PagerAdapter {

    /**
     * Assigned only in the constructor; every page is bound to this one source.
     */
    private PagerData dataSource;
    /**
     * Starts at 0, so the pager shows no pages until setCount is called with a positive value.
     */
    private int count = 0;

    public void spinCycleA() {
        for (int i = 0; i < 67; i++) {
            // spin cycle
        }
    }

    /**
     * The pool calls init() once on each newly created view and reset() on each recycled view, so
     * a view handed out again starts from a reset state.
     */
    private final ViewPool<ViewGroup, PagerItemView> viewCache = new ViewPool<ViewGroup, PagerItemView>(BasePagerAdapter.this::createItemFromArray) {
        @Override
        public PagerItemView create(ViewGroup[] args) {
            PagerItemView view = super.create(args);
            view.init();
            return view;
        }

        @Override
        public void recycle(PagerItemView item) {
            super.recycle(item);
            item.reset();
        }
    };

    /**
     * Adapts the pool's array-based factory: args[0] is the container that instantiateItem passes
     * in.
     */
    private PagerItemView createItemFromArray(ViewGroup[] args) {
        return createItemView(args[0]);
    }

    public void spinCycleB() {
        for (int i = 0; i < 39; i++) {
            // spin cycle
        }
    }

    public BasePagerAdapter(PagerData dataSource) {
        super();
        this.dataSource = dataSource;
    }

    public PagerData getDataSource() {
        return dataSource;
    }

    /**
     * 设置ViewPage 的页数
     *
     * @param count page count
     */
    public void setCount(int count) {
        // Calling setCount(5) twice sends only one notifyDataSetChanged; the pager refreshes only
        // when the count actually changes.
        if (this.count == count) return;
        this.count = count;
        notifyDataSetChanged();
    }

    /**
     * 生成新的ItemView
     *
     * @param parent parent view
     * @return new view
     */
    public abstract PagerItemView createItemView(ViewGroup parent);

    public void spinCycleC() {
        for (int i = 0; i < 27; i++) {
            // spin cycle
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works because instantiateItem returns the view itself as the page key.
        return view == o;
    }

    public String getDoubledNameOne() {
        getDoubledNameThree();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameTwo() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameThree() {
        getDoubledNameTwo();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameFour() {
        getDoubledNameOne();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem always returns a PagerItemView.
        PagerItemView view = (PagerItemView) object;
        // The view is removed from its parent before release; adding a view that still has a
        // parent throws IllegalStateException when the pool hands it out again.
        container.removeView(view);
        viewCache.release(view);
    }

    @Override
    public int getCount() {
        return this.count;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new one-element array carries the container to the pool's factory for each page.
        PagerItemView view = viewCache.acquire(new ViewGroup[]{container});
        // The view is bound before it is added, so it enters the container already showing this
        // position's data.
        view.bind(getDataSource(), position);
        container.addView(view);
        return view;
    }
}
