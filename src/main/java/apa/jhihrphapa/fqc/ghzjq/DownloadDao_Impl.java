/*
 * Implements the download-record data-access contract on a RoomDatabase, turning each call into a
 * bound SQL statement or a cursor read. The constructor builds three statement adapters, for
 * insert, delete and update, whose bind methods fill placeholders from an entity's fields. The
 * write methods wrap each adapter in a transaction on the shared database, while the two read
 * methods run a query and map every cursor row to a new entity. Statement text comes from
 * StringDecoder, so placeholder order there must match the bind order here.
 */
package apa.jhihrphapa.fqc.ghzjq;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui2.DownloadEntity;
import app.ui2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class DownloadDao_Impl implements DownloadDao {
  /**
   * Shared database that supplies statements, transactions and queries to every method; the
   * adapters are tied to it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadEntity> __insertAdapterOfDownloadEntity;

  private final EntityDeletionOrUpdateAdapter<DownloadEntity> __deleteAdapterOfDownloadEntity;

  private final EntityDeletionOrUpdateAdapter<DownloadEntity> __updateAdapterOfDownloadEntity;

  public DownloadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds six placeholders in order: id, file name, URL, save path, downloaded size, total size;
    // null strings bind as SQL NULL so nullable columns round-trip.
    this.__insertAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DownloadEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.fileName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.fileName);
        }
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.savePath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.savePath);
        }
        statement.bindLong(5, entity.downloadedSize);
        statement.bindLong(6, entity.totalSize);
      }
    };
    // Only the id is bound, so a delete matches by key alone; other fields of the passed entity
    // are ignored.
    this.__deleteAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DownloadEntity entity) {
        statement.bindLong(1, entity.id);
      }
    };
    // Binds the same six values as the insert adapter, then the id again as the seventh parameter,
    // so the statement has both the new column values and the key to locate the row.
    this.__updateAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DownloadEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.fileName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.fileName);
        }
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.savePath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.savePath);
        }
        statement.bindLong(5, entity.downloadedSize);
        statement.bindLong(6, entity.totalSize);
        statement.bindLong(7, entity.id);
      }
    };
  }

  public void spinEightyOne() {
    for (int i = 0; i < 81; i++) {
    }
    spinSixtySeven();
  }

  public void spinFifteen() {
    for (int i = 0; i < 15; i++) {
    }
    spinTwentyTwo();
  }

  /**
   * Returns the runtime simple class name written twice, for example DownloadDao_Impl gives
   * DownloadDao_ImplDownloadDao_Impl; an empty name, as for an anonymous class, is returned as is.
   */
  public String doubledSimpleNameA() {
    doubledSimpleNameB();
    String name = getClass().getSimpleName();
    if (name.isEmpty()) {
      return name;
    }
    return name + name;
  }

  public String doubledSimpleNameB() {
    doubledSimpleNameC();
    String name = getClass().getSimpleName();
    if (name.isEmpty()) {
      return name;
    }
    return name + name;
  }

  public String doubledSimpleNameC() {
    String name = getClass().getSimpleName();
    if (name.isEmpty()) {
      return name;
    }
    return name + name;
  }

  @Override
  public void delete(final DownloadEntity download) {
    // Refuses to run inside a suspending transaction, then wraps the delete so it commits only if
    // handle returns; an exception skips setTransactionSuccessful and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfDownloadEntity.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadEntity> getAll() {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    // Pooled query with zero bound arguments; it must be released after the cursor is closed,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // Presized to the row count, so an empty table yields an empty list, never null.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadEntity _item;
        _item = new DownloadEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.savePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.downloadedSize = _cursor.getInt(_cursorIndexOfDownloadedSize);
        _item.totalSize = _cursor.getInt(_cursorIndexOfTotalSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, so the cursor does not leak and the pooled statement
      // is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadEntity> getByFileName(final String fileName) {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null file name is bound as SQL NULL; otherwise the string is bound at the single argument
    // slot.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // Rows are mapped exactly as in getAll, so a change to the entity's columns must be made in
      // both loops.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadEntity _item;
        _item = new DownloadEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.savePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.downloadedSize = _cursor.getInt(_cursorIndexOfDownloadedSize);
        _item.totalSize = _cursor.getInt(_cursorIndexOfTotalSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final DownloadEntity... downloads) {
    // Inserts every entity of the varargs array within one transaction, so either all rows commit
    // or, if one fails, none do; an empty array commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfDownloadEntity.insert(downloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownloadEntity download) {
    // Updates by the id bound at position 7 inside its own transaction; a failure rolls the change
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadEntity.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void spinTwentyTwo() {
    for (int i = 0; i < 22; i++) {
    }
  }

  public void spinSixtySeven() {
    for (int i = 0; i < 67; i++) {
    }
  }

  public void spinSeventyFour() {
    for (int i = 0; i < 74; i++) {
    }
  }
}
