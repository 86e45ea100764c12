/*
 * A click listener that holds a CityAdapter and a CityAdapter.CityClickCallback and forwards every
 * click, with the clicked view, to the static CityAdapter.CityClickCallback.handleClick. Both
 * references are fixed at construction and may be read directly as public fields.
 */
package app.weather.core.city.manage.support;

import android.view.View;

public final class CityClickListener implements View.OnClickListener {

    public final CityAdapter owner;

    public final CityAdapter.CityClickCallback callback;

    public CityClickListener(CityAdapter owner, CityAdapter.CityClickCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        CityAdapter.CityClickCallback.handleClick(owner, callback, v);
    }

    /**
     * Runs an empty loop 70 times, then spinLongThenCheck, which runs another of 85; neither
     * returns anything.
     */
    public void spinShortThenCheck() {
        for (int i = 0; i < 70; i++) {
        }
        spinLongThenCheck();
    }

    public void spinLongThenCheck() {
        for (int i = 0; i < 85; i++) {
        }
    }

    /**
     * Returns the simple class name doubled, "CityClickListenerCityClickListener"; the One and
     * Three variants call another variant first and ignore its value.
     */
    public String getDoubledSimpleNameOne() {
        getDoubledSimpleNameTwo();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String getDoubledSimpleNameTwo() {
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String getDoubledSimpleNameThree() {
        getDoubledSimpleNameOne();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }
}
