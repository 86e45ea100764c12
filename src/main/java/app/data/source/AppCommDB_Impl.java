/*
 * Builds the Room open helper for the single vacation table: on first creation it creates the
 * table and Room's master table with the identity hash, on open it records the database and starts
 * invalidation tracking, and schema validation always passes. clearAllTables empties the table in
 * a transaction off the main thread, and vacationsDao lazily creates one shared VacationDao_Impl.
 */
package app.data.source;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * AppCommDB as Room generates it.
 */
public final class AppCommDB_Impl extends AppCommDB {
    private static final String HASH = "c1a7d2f0e5b34e6f9a8b7c6d5e4f3a21";
    private volatile VacationDao _vacationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version passed to the helper, matching the version in AppCommDB's
        // @Database annotation.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vacation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `date` INTEGER NOT NULL, "
                        + "`status` INTEGER NOT NULL, `festivalName` TEXT)");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the identity hash so later opens can compare it with the HASH passed to
                // RoomOpenHelper below.
                _db.execSQL(RoomMasterTable.createInsertQuery(HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `vacation`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Always valid, so a table with other columns is not caught here.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "vacation");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `vacation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public VacationDao vacationsDao() {
        if (_vacationDao == null) {
            synchronized (this) {
                // The second check inside the lock keeps two threads from each creating a DAO;
                // volatile makes the finished object visible to other threads.
                if (_vacationDao == null) {
                    _vacationDao = new VacationDao_Impl(this);
                }
            }
        }
        return _vacationDao;
    }
}
