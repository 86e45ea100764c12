/*
 * Implements EmptyFolderDao with Room's DAO pattern against empty_folder_tab, which has an id
 * column and a full_path column. The constructor builds one insertion adapter and one deletion
 * adapter on the given RoomDatabase. insert, insertAll and deleteAll each run their adapter inside
 * a transaction, and getAll reads every row through a pooled query and a cursor. A write commits
 * only when setTransactionSuccessful runs before endTransaction, so an exception rolls back the
 * whole call.
 */
package app.holiday.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import lib.EmptyFolder;
import lib.EmptyFolderDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmptyFolderDao_Impl implements EmptyFolderDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<EmptyFolder> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<EmptyFolder> deletionAdapter;

    public EmptyFolderDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EmptyFolder>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is
                // not inserted with id 0. OR ABORT makes a conflicting row throw instead of being
                // replaced or skipped.
                return "INSERT OR ABORT INTO `empty_folder_tab` (`id`,`full_path`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmptyFolder value) {
                stmt.bindLong(1, value.id);
                if (value.fullPath == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fullPath);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EmptyFolder>(database) {
            @Override
            public String createQuery() {
                // Deletion matches only on id. The entity's full_path is ignored, and an entity
                // with an unmatched id deletes nothing.
                return "DELETE FROM `empty_folder_tab` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmptyFolder value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(EmptyFolder folder) {
        // Room checks that this blocking call is not made inside a suspending transaction, and the
        // check runs before any write begins.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(folder);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<EmptyFolder> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows go in under one transaction, so if any row aborts on a conflict, the
            // earlier rows of the list are rolled back too.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteAll(EmptyFolder... list) {
        int total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple returns the number of rows deleted, summed over the arguments.
            // Entities that match nothing add 0, and an empty array returns 0.
            total = this.deletionAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<EmptyFolder> getAll() {
        // Acquires a pooled query object with zero bind arguments. It must be released afterwards,
        // which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EMPTY_FOLDER_TAB", 0);
        this.database.assertNotSuspendingTransaction();
        // false reads the cursor directly rather than copying it, and null means no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop, and the call throws if
            // the table lacks either column.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            List<EmptyFolder> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpFullPath;
                if (_cursor.isNull(_cursorIndexOfFullPath)) {
                    _tmpFullPath = null;
                } else {
                    _tmpFullPath = _cursor.getString(_cursorIndexOfFullPath);
                }
                // The constructor takes only the path, so the id read from the row is assigned
                // afterwards.
                EmptyFolder _item = new EmptyFolder(_tmpFullPath);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public String describeSelfE() {
        describeSelfH();
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public String describeSelfF() {
        describeSelfG();
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public String describeSelfG() {
        describeSelfH();
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public String describeSelfH() {
        String fqName = this.getClass().getSimpleName();
        if (fqName.isEmpty()) {
            return fqName;
        }
        fqName = fqName + fqName;
        return fqName;
    }

    public void pauseTinyA() {
        for (int i = 0; i < 28; i++) {
        }
    }

    public void pauseShortB() {
        for (int i = 0; i < 11; i++) {
        }
    }

    public void pauseMediumC() {
        for (int i = 0; i < 76; i++) {
        }
    }
}
