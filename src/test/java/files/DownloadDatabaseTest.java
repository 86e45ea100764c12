package files;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteException;

import androidx.room.Room;

import apa.jhihrphapa.fqc.ghzjq.DownloadDao_Impl;
import apa.jhihrphapa.fqc.ghzjq.DownloadDatabase;
import app.ui2.DownloadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadDatabaseTest {
    @Test
    public void buildsAsWrittenAndTheHiddenSchemaStopsTheFirstQuery() {
        DownloadDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadDatabase.class)
                .allowMainThreadQueries().build();
        assertTrue(db.getDownloadDao() instanceof DownloadDao_Impl);
        assertSame(db.getDownloadDao(), db.getDownloadDao());
        try {
            db.getDownloadDao().insert(new DownloadEntity());
            fail("the hidden SQL ran");
        } catch (SQLiteException expected) {
            // createAllTables runs the hidden (empty) CREATE statements
        }
    }
}
