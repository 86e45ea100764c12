/*
 * Writes and reads FileInfo rows through prepared statements, and each write runs in its own
 * transaction. The queries share one cursor-to-FileInfo mapper that reads the columns by position,
 * so it depends on the column order in AppDatabase_Impl's CREATE statement.
 */
package app.cleaner.core.feature.base.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.core.feature.base.model.entity.FileInfo;

/**
 * The Room implementation of FileInfoDao on the table file_info, written as Room writes its own.
 */
public final class FileInfoDao_Impl implements FileInfoDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FileInfo> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<FileInfo> deletionAdapter;
    private final SharedSQLiteStatement deleteByTypeStatement;

    public FileInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FileInfo>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new FileInfo, whose id defaults to 0,
                // gets a fresh AUTOINCREMENT id; a nonzero id replaces the row that already has
                // that id.
                return "INSERT OR REPLACE INTO `file_info` (`id`,`path`,`name`,`size`,`clean_type`,`scan_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FileInfo value) {
                // The positions 1 to 6 follow the column list of the INSERT.
                stmt.bindLong(1, value.id);
                bindText(stmt, 2, value.path);
                bindText(stmt, 3, value.name);
                stmt.bindLong(4, value.size);
                stmt.bindLong(5, value.cleanType);
                stmt.bindLong(6, value.scanTime);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FileInfo>(database) {
            @Override
            public String createQuery() {
                // Rows match by id alone, so only items that carry the id read back by a query
                // delete anything.
                return "DELETE FROM `file_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FileInfo value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison is strict: with scanTime 1000, rows of the type with scan_time
                // 999 go and rows with 1000 stay, which keeps the rows of the current scan.
                return "DELETE FROM `file_info` WHERE `clean_type` = ? AND `scan_time` < ?";
            }
        };
    }

    /**
     * A null string is bound as SQL NULL.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertAll(List<FileInfo> list) {
        database.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so a failure partway leaves none of it
        // stored.
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<FileInfo> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByType(int cleanType, long scanTime) {
        database.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts and released in finally, so
        // it returns for reuse even when the delete fails.
        SupportSQLiteStatement stmt = deleteByTypeStatement.acquire();
        stmt.bindLong(1, cleanType);
        stmt.bindLong(2, scanTime);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTypeStatement.release(stmt);
        }
    }

    @Override
    public List<FileInfo> queryByType(int cleanType) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `file_info` WHERE `clean_type` = ?", 1);
        statement.bindLong(1, cleanType);
        return query(statement);
    }

    @Override
    public List<FileInfo> queryByTypes(int... cleanTypes) {
        // One placeholder is added per type; for example, the types 3, 4 and 5 give "IN (?,?,?)",
        // bound at positions 1 to 3.
        StringBuilder sql = new StringBuilder("SELECT * FROM `file_info` WHERE `clean_type` IN (");
        for (int i = 0; i < cleanTypes.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.append(")").toString(), cleanTypes.length);
        for (int i = 0; i < cleanTypes.length; i++) {
            statement.bindLong(i + 1, cleanTypes[i]);
        }
        return query(statement);
    }

    @Override
    public List<FileInfo> queryByPath(String path) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `file_info` WHERE `path` = ?", 1);
        // A null path binds NULL, and in SQL "path = NULL" matches no row, so a null path returns
        // an empty list.
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        return query(statement);
    }

    private List<FileInfo> query(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<FileInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // SELECT * returns columns in table order: 0 is id, 1 path, 2 name, 3 size, 4
                // clean_type, 5 scan_time.
                FileInfo item = new FileInfo(cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        cursor.getInt(4), cursor.getLong(5));
                // The constructor takes no id, so the id is set afterwards; deleteAll and the
                // replace path of insertAll need it.
                item.id = cursor.getLong(0);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when the mapping throws.
            cursor.close();
            statement.release();
        }
    }
}
