/*
 * Builds the cleaner's two DAOs lazily on first use, creates and drops the tables file_info and
 * empty_folder_tab, and empties both at once. The open helper made here sets up the invalidation
 * tracker each time the database opens.
 */
package app.cleaner.core.feature.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.cleaner.core.feature.base.database.dao.FileInfoDao;
import app.cleaner.core.feature.base.database.dao.FileInfoDao_Impl;
import app.holiday.data.EmptyFolderDao_Impl;
import lib.EmptyFolderDao;

/**
 * The implementation Room looks up for AppDatabase, written as Room writes its own.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The column order here, id, path, name, size, clean_type, scan_time, is the order in which
     * FileInfoDao_Impl reads the columns of SELECT * by position.
     */
    private static final String CREATE_FILE_INFO = "CREATE TABLE IF NOT EXISTS `file_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `name` TEXT, `size` INTEGER NOT NULL, `clean_type` INTEGER NOT NULL, `scan_time` INTEGER NOT NULL)";
    private static final String CREATE_EMPTY_FOLDER = "CREATE TABLE IF NOT EXISTS `empty_folder_tab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `full_path` TEXT)";

    /**
     * These are volatile and checked again under the lock, so that only one instance of each DAO
     * is ever made, even when threads race.
     */
    private volatile FileInfoDao _fileInfoDao;
    private volatile EmptyFolderDao _emptyFolderDao;

    @Override
    public FileInfoDao fileInfoDao() {
        if (_fileInfoDao == null) {
            synchronized (this) {
                if (_fileInfoDao == null) {
                    _fileInfoDao = new FileInfoDao_Impl(this);
                }
            }
        }
        return _fileInfoDao;
    }

    @Override
    public EmptyFolderDao emptyFolderDao() {
        if (_emptyFolderDao == null) {
            synchronized (this) {
                if (_emptyFolderDao == null) {
                    _emptyFolderDao = new EmptyFolderDao_Impl(this);
                }
            }
        }
        return _emptyFolderDao;
    }

    @Override
    public void clearAllTables() {
        // The method refuses the main thread, and both deletes run in one transaction, so either
        // both tables end up empty or neither changes.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `file_info`");
            _db.execSQL("DELETE FROM `empty_folder_tab`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only the two tables, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "file_info", "empty_folder_tab");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema version is 1, and "cleaner-1" is used as both identity hashes, which
        // RoomOpenHelper compares with the hash stored in the database file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CREATE_FILE_INFO);
                _db.execSQL(CREATE_EMPTY_FOLDER);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `file_info`");
                _db.execSQL("DROP TABLE IF EXISTS `empty_folder_tab`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeping the open database here lets the base class and the invalidation tracker
                // work on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Every existing schema is reported valid, so a file whose tables differ from the
                // CREATE statements opens without a check.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cleaner-1", "cleaner-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, under the configured file name.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
