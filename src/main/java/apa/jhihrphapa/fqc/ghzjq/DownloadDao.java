/*
 * Room data-access contract for download records: insert, update, delete, list all, or list rows
 * whose file name matches.
 */
package apa.jhihrphapa.fqc.ghzjq;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.ui2.DownloadEntity;

import java.util.List;

@Dao
public interface DownloadDao {
    /**
     * A row with a clashing key is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadEntity... downloads);

    @Update
    void update(DownloadEntity download);

    @Delete
    void delete(DownloadEntity download);

    @Query("select * from DownloadEntity")
    List<DownloadEntity> getAll();

    @Query("select * from DownloadEntity where fileName = :fileName")
    List<DownloadEntity> getByFileName(String fileName);
}
