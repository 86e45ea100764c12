/*
 * Shows one locate row followed by one row per city from the list passed in, which the adapter
 * keeps by reference. Row 0 starts GpsCityTask when clicked. Each city row gets a
 * CityClickListener built with the adapter and the callback. Binding stores the row's city index
 * as the view tag, and onCityClick reads it back to pick the CityInfo for the callback.
 * GpsCityManager locates the user and stores the result as both the saved location and the located
 * city.
 */
package app.weather.core.city.manage.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.core.geo.CityLocation;
import app.weather.core.location.LocationRepository;
import app.weather.core.manager.CityManager;
import app.weather.core.model.CityInfo;

import com.androidweather.projects.almighty.R;

import java.util.List;

/**
 * 城市列表: the first row locates the user, then one row per city.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.RowHolder> {
    /**
     * The locate row is type 0 and appears only at position 0; every later position is a city row.
     */
    private static final int TYPE_GPS = 0;
    private static final int TYPE_CITY = 1;
    private final List<CityInfo> cities;
    private final CityClickCallback callback;

    public CityAdapter(List<CityInfo> cities, CityClickCallback callback) {
        this.cities = cities;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The extra row is the locate row, so an empty city list still gives a count of 1.
        return cities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_GPS : TYPE_CITY;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Click listeners are set once, when the row is created, not on every bind, because the
        // city is read from the tag at click time.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_GPS) {
            row.setText(R.string.city_gps_row);
            row.setOnClickListener(v -> GpsCityTask.INSTANCE.call());
        } else {
            row.setOnClickListener(new CityClickListener(this, callback));
        }
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // Position 0 keeps the fixed text set when it was created.
        if (position > 0) {
            ((TextView) holder.itemView).setText(cities.get(position - 1).getName());
            holder.itemView.setTag(position - 1);
        }
    }

    /**
     * The city comes from the tag written in onBindViewHolder, so this works only on a row that
     * has been bound; a null callback ignores the click.
     */
    private void onCityClick(CityClickCallback callback, View view) {
        if (callback != null) {
            callback.onCityClick(cities.get((Integer) view.getTag()));
        }
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }

    public interface CityClickCallback {
        void onCityClick(CityInfo city);

        /**
         * A static route into the private onCityClick, taking the adapter explicitly.
         */
        static void handleClick(CityAdapter adapter, CityClickCallback callback, View view) {
            adapter.onCityClick(callback, view);
        }
    }

    /**
     * Locates the user once and keeps the place as the user's location and the located city.
     */
    public static final class GpsCityManager {
        private GpsCityManager() {
        }

        public static void startLocation() {
            LocationRepository repository = LocationRepository.Companion.getInstance();
            // onFailed and onFinished are null, so a failed fix changes nothing.
            repository.locate(result -> {
                // A fix is both saved through LocationRepository and put at the head of
                // CityManager's list, in place of an earlier located entry.
                CityLocation location = new CityLocation(result);
                repository.saveLocation(location);
                CityManager.Companion.getInstance().setLocatedCity(location);
            }, null, null);
        }
    }
}
