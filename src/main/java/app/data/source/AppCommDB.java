package app.data.source;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's common database: the vacation table.
 */
@Database(entities = {Vacation.class}, version = 1, exportSchema = false)
public abstract class AppCommDB extends RoomDatabase {
    public abstract VacationDao vacationsDao();
}
