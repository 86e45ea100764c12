/*
 * Concrete Room database that hands out one shared download DAO and builds the SQLite open helper,
 * table creation, schema check and change tracker for version 1 of its schema. Room calls
 * createOpenHelper with its configuration; the RoomOpenHelper delegate then creates, drops, opens
 * or validates tables as the stored version dictates, and onOpen links the opened database to the
 * invalidation tracker. clearAllTables and the DAO both work through the same database instance.
 */
package apa.jhihrphapa.fqc.ghzjq;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui2.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DownloadDatabase_Impl extends DownloadDatabase {
  /**
   * Volatile so a DAO published by one thread is seen fully built by others in the check-then-lock
   * below.
   */
  private volatile DownloadDao _downloadDao;

  public void spinSixtySevenAlt() {
    for (int i = 0; i < 67; i++) {
    }
    spinEightySix();
  }

  @Override
  public DownloadDao getDownloadDao() {
    // Fast path without locking; the second null check inside the lock stops two racing threads
    // from each creating a DAO, so every caller gets the same instance.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  /**
   * Returns the runtime simple class name twice over, for example
   * DownloadDatabase_ImplDownloadDatabase_Impl; an empty name comes back unchanged.
   */
  public String doubledSimpleNameD() {
    String name = getClass().getSimpleName();
    if (name.isEmpty()) {
      return name;
    }
    return name + name;
  }

  public String doubledSimpleNameE() {
    doubledSimpleNameD();
    String name = getClass().getSimpleName();
    if (name.isEmpty()) {
      return name;
    }
    return name + name;
  }

  public String doubledSimpleNameF() {
    doubledSimpleNameE();
    String name = getClass().getSimpleName();
    if (name.isEmpty()) {
      return name;
    }
    return name + name;
  }

  @Override
  public void clearAllTables() {
    // Blocks callers on the main thread, then runs the clearing statement in a transaction on the
    // writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, whether it committed or not, a query is run and closed, and
      // the final statement runs only when no outer transaction is still open on this connection.
      super.endTransaction();
      _db.query(StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker watches only the single table name passed last.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 passed to the delegate is compared with the stored version to decide between
    // creation, migration and plain opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
        // After dropping, registered callbacks learn of the destructive migration; mCallbacks may
        // be null when none were configured.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the database is reachable from the instance before the tracker and
        // callbacks use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected schema: six columns, where only the first is part of the primary key (position
        // 1), the first, fifth and sixth are NOT NULL, and no foreign keys or indices exist.
        final HashMap<String, TableInfo.Column> _columnsDownloadEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadEntity = new TableInfo(StringDecoder.decode(""), _columnsDownloadEntity, _foreignKeysDownloadEntity, _indicesDownloadEntity);
        final TableInfo _existingDownloadEntity = TableInfo.read(_db, StringDecoder.decode(""));
        // Any difference between the expected and on-disk table yields a failed result whose
        // message carries both descriptions; a match returns success with no message.
        if (! _infoDownloadEntity.equals(_existingDownloadEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoDownloadEntity + StringDecoder.decode("") + _existingDownloadEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    // The helper is built from Room's context, the database name and this callback, using whatever
    // factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  public void spinEightySix() {
    for (int i = 0; i < 86; i++) {
    }
  }
}
