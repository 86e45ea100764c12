/*
 * Builds the home screen from a table of screens. Each entry's key labels a button in the tab row,
 * and its value builds a fresh fragment that show places in the single container. Insertion order
 * sets both the button order and the screen shown first.
 */
package app.weather.core.home;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidweather.projects.almighty.R;

import apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao.WeatherFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The app's start: a container for its screens and one button for each screen.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * LinkedHashMap keeps insertion order, which fixes the button order and which screen opens
     * first.
     */
    private final Map<String, Supplier<Fragment>> screens = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Each screen of the app: screens.put(its button's text, its fragment's constructor).
        screens.put("Weather", WeatherFragment::new);
        screens.put("万年历", app.ui.PerpetualCalendarFragment::new);
        screens.put("节气", app.calendar.main.module.feature.holiday.SolarTermFragment::new);
        LinearLayout tabs = findViewById(R.id.home_tabs);
        for (Map.Entry<String, Supplier<Fragment>> screen : screens.entrySet()) {
            Button button = new Button(this);
            button.setText(screen.getKey());
            // Each click builds a new fragment instance, which replaces the current one rather
            // than reusing it.
            button.setOnClickListener(v -> show(screen.getValue().get()));
            // Zero width with weight 1 splits the row evenly among the buttons.
            tabs.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // On recreation the fragment manager restores the shown fragment itself, so the first
        // screen is added only on a fresh start.
        if (savedInstanceState == null && !screens.isEmpty()) {
            show(screens.values().iterator().next().get());
        }
    }

    public void show(Fragment fragment) {
        // commitNow applies the replace before returning.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commitNow();
    }
}
