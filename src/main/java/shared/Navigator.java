package shared;

import android.app.Activity;
import android.content.Intent;

import app.weather.core.city.manage.CityListActivity;

/** Opens the app's screens. */
public final class Navigator {
    private Navigator() {
    }

    /** Opens the city list. */
    public static void open(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, CityListActivity.class));
        }
    }
}
