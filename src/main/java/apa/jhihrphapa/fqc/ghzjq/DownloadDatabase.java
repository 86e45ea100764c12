package apa.jhihrphapa.fqc.ghzjq;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.ui2.DownloadEntity;

/**
 * The download records' database (its code is DownloadDatabase_Impl).
 */
@Database(entities = {DownloadEntity.class}, version = 1)
public abstract class DownloadDatabase extends RoomDatabase {
    public abstract DownloadDao getDownloadDao();
}
