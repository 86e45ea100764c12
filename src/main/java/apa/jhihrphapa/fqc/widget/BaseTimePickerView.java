/*
 * Abstract RelativeLayout base for time pickers. The three constructors are the standard view
 * constructors and pass straight to RelativeLayout. Subclasses must handle a picked item, a
 * selected time zone with an optional start and end, and a range reset. They must also supply the
 * scroll range for a 24-hour clock. The only behaviour defined here is an empty hook that
 * subclasses may override.
 */
package apa.jhihrphapa.fqc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.TimeZone;

public abstract class BaseTimePickerView extends RelativeLayout {

    public BaseTimePickerView(Context context) {
        super(context);
    }

    public BaseTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTimePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void spinCycleD() {
        for (int i = 0; i < 20; i++) {
            // spin cycle
        }
    }

    /**
     * Both identifiers may be null, so implementations must accept a pick with no identifier or
     * group; time is a primitive and is always supplied.
     */
    public abstract void onItemPicked(TimePickerController controller, @Nullable String itemPickerIdentifier, @Nullable String itemPickerGroupIdentifier, long time);

    /**
     * startTimestamp and endTimestamp are boxed and may be null, so they must be checked before
     * unboxing; timeZone and time carry no such marking.
     */
    public abstract void onZoneSelected(TimePickerController controller, TimeZone timeZone, @Nullable Long startTimestamp, @Nullable Long endTimestamp, long time);

    public abstract void onRangeReset();

    public void spinCycleE() {
        for (int i = 0; i < 98; i++) {
            // spin cycle
        }
    }

    /**
     * Each subclass defines the length and meaning of the returned array; this class places no
     * rule on it.
     */
    public abstract int[] getHour24ScrollRange();

    /**
     * Does nothing by default; a subclass overrides it only when it needs the hook.
     */
    public void onEmptyHook() {
    }

    public String getDoubledNameFive() {
        getDoubledNameSeven();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameSix() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameSeven() {
        getDoubledNameSix();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

}
