package app.cleaner.core.feature.base.database;

import androidx.room.RoomDatabase;

import app.cleaner.core.feature.base.database.dao.FileInfoDao;
import lib.EmptyFolderDao;

/**
 * The cleaner's Room database: the tables file_info and empty_folder_tab.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "cleaner.db";

    public abstract FileInfoDao fileInfoDao();

    public abstract EmptyFolderDao emptyFolderDao();
}
