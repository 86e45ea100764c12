package app.weather.core.city.manage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.core.city.manage.support.CityAdapter;
import app.weather.core.manager.CityManager;

/** The city list: a city row picks the city to show and closes it, the first row locates the user. */
public class CityListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CityAdapter(CityManager.Companion.getInstance().getCityList(), city -> {
            CityManager.Companion.getInstance().pickCity(city);
            finish();
        }));
        setContentView(list);
    }
}
