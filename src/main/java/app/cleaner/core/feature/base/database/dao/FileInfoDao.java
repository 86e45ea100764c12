/*
 * The cleaner's reads and writes of file_info rows, selected by clean type, by path, or by the
 * type together with an earlier scan time.
 */
package app.cleaner.core.feature.base.database.dao;

import java.util.List;

import app.cleaner.core.feature.base.model.entity.FileInfo;

public interface FileInfoDao {
    void insertAll(List<FileInfo> list);

    void deleteAll(List<FileInfo> list);

    /** Deletes the type's rows of earlier scans than scanTime. */
    void deleteByType(int cleanType, long scanTime);

    List<FileInfo> queryByType(int cleanType);

    List<FileInfo> queryByTypes(int... cleanTypes);

    List<FileInfo> queryByPath(String path);
}
