/*
 * Holds the data binding for one layout's root view; the zero passed up means it watches no
 * observable fields.
 */
package app.weather.main.layout.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout apav6lzabad. */
public class BannerBinding extends ViewDataBinding {
    public BannerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
