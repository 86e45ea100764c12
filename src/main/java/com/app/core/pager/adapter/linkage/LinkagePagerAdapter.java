/*
 * Specialises the base pager adapter for a ViewPager whose pages are PagerItem objects built from
 * a WeatherViewModel. The constructor hands all four arguments to BasePagerAdapter unchanged. The
 * other methods read no adapter state: they either return the runtime class's simple name twice or
 * run fixed counting loops.
 */
package com.app.core.pager.adapter.linkage;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.app.core.binding.BasePagerAdapter;
import com.app.core.item.PagerItem;
import apa.jhihrphapa.fqc.widget.WeatherViewModel;

import support.TriFunction;

public class LinkagePagerAdapter extends BasePagerAdapter<WeatherViewModel,
        PagerItem> {

    /**
     * The creator takes a Context, the view model and the lifecycle owner and returns one
     * PagerItem. It is passed to the base class as is.
     */
    public LinkagePagerAdapter(ViewPager pager,
                               WeatherViewModel viewModel,
                               LifecycleOwner lifecycleOwner,
                               TriFunction<Context,
                                       WeatherViewModel,
                                       LifecycleOwner,
                                       PagerItem> viewItemCreator) {
        super(pager, viewModel, lifecycleOwner, viewItemCreator);
    }
    /**
     * This calls Third, which calls Fourth, which calls Second, and all of those results are
     * thrown away. It returns the simple name of the runtime class written twice, for example
     * "LinkagePagerAdapterLinkagePagerAdapter", or an empty string if the name is empty.
     */
    public String getSimpleNameTwiceFirst() { getSimpleNameTwiceThird(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceSecond() { String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceThird() { getSimpleNameTwiceFourth(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceFourth() { getSimpleNameTwiceSecond(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    /**
     * This counts a local from 0 to 31 and returns. Nothing outside the method changes; spinSecond
     * and spinThird do the same up to 5 and 95.
     */
    public void spinFirst() { {
            int spinI = 0;
            while (spinI < 31) {
                spinI++;
            }
        }
    }
    public void spinSecond() { {
            int spinJ = 0;
            while (spinJ < 5) {
                spinJ++;
            }
        }
    }
    public void spinThird() { {
            int spinK = 0;
            while (spinK < 95) {
                spinK++;
            }
        }
    }
}
