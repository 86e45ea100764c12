/*
 * A stateless Action whose call() starts location through
 * CityAdapter.GpsCityManager.startLocation. The shared INSTANCE can be passed wherever an Action
 * is expected, so no new objects are needed.
 */
package app.weather.core.city.manage.support;

import common.Action;

public final class GpsCityTask implements Action {
    public static final GpsCityTask INSTANCE = new GpsCityTask();

    @Override
    public final void call() {
        CityAdapter.GpsCityManager.startLocation();
    }

    /**
     * Each spin method runs an empty loop (29 and 27 times) with no effect.
     */
    public void spinShort() {
        for (int i = 0; i < 29; i++) {
        }
    }

    public void spinLong() {
        for (int i = 0; i < 27; i++) {
        }
    }

    /**
     * Returns "GpsCityTaskGpsCityTask" after calling the Two variant and discarding its value.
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
}
