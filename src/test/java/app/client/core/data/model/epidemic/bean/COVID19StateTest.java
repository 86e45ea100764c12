/*
 * Robolectric tests of two data classes. In the first, an Epidemic parsed by Gson becomes a
 * COVID19State, which expands into eight rows. In the second, a LocationInfo is written to a
 * Parcel and read back.
 */
package app.client.core.data.model.epidemic.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.main.module.base.ui.common.LocationInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class COVID19StateTest {

    @Test
    public void epidemicGivesEightRowsWithColoursAndNumbers() {
        Epidemic epidemic = new Gson().fromJson("{\"cur_confirm\":1,\"cur_confirm_relative\":-1,\"asymptomatic\":2,"
                + "\"unconfirmed\":3,\"icu\":4,\"confirmed\":5,\"overseas_input\":6,\"cured\":7,\"died\":8,"
                + "\"died_relative\":80,\"relative_time\":99}", Epidemic.class);
        COVID19State state = COVID19State.fromEpidemic(epidemic);
        List<COVID19State.COVID19Child> rows = new ArrayList<>();
        // list fills the caller's list rather than returning one.
        state.list(rows);
        int[] colours = {0xFFCE4C5B, 0xFFEC7A8D, 0xFFF59856, 0xFF0079BF, 0xFFA71216, 0xFF1791CA, 0xFF0D9F2F, 0xFF808080};
        assertEquals(8, rows.size());
        for (int i = 0; i < 8; i++) {
            assertEquals(colours[i], rows.get(i).getColor());
            // Rows follow the JSON field order, so row i holds the value i + 1. Each row has its
            // own fixed colour.
            assertEquals(i + 1, rows.get(i).num);
        }
        assertEquals(-1, rows.get(0).relative);
        // Only the first and last rows carry relatives, taken from cur_confirm_relative and
        // died_relative.
        assertEquals(80, rows.get(7).relative);
        assertEquals(99, state.relative_time);
    }

    @Test
    public void locationSurvivesAParcel() {
        LocationInfo info = new LocationInfo();
        assertFalse(info.hasLocation());
        info.setLongitude(116.4);
        info.setLatitude(39.9);
        info.setCity("c");
        info.setStreet(null);
        info.setCreateTime(5L);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts from the first written value.
        parcel.setDataPosition(0);
        LocationInfo back = LocationInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(back.hasLocation());
        assertEquals(39.9, back.getLatitude(), 0);
        assertEquals("c", back.getCity());
        assertNull(back.getStreet());
        // The province was never set, yet it reads back as "". The null street and unset update
        // time, by contrast, come back as null.
        assertEquals("", back.getProvince());
        assertEquals(Long.valueOf(5), back.getCreateTime());
        assertNull(back.getUpdateTime());
    }
}
