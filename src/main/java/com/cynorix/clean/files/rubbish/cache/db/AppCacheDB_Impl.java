/*
 * Supplies the Room plumbing for the one-table app cache database. createOpenHelper builds the
 * SQLite open helper, whose delegate creates, drops and validates the app_cache table.
 * createInvalidationTracker registers that table so observed queries hear of writes to it, and
 * clearAllTables empties it. Room calls createOpenHelper before any query. The delegate's onOpen
 * then stores the opened connection in mDatabase and starts invalidation tracking before any user
 * callback sees the database.
 */
package com.cynorix.clean.files.rubbish.cache.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppCacheDB_Impl extends AppCacheDB {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. RoomOpenHelper compares the first
    // trailing string with the identity hash stored in room_master_table when opening, and keeps
    // the second as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // pkg is the sole primary key, so the table holds at most one row per pkg value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_cache` (`pkg` TEXT NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`pkg`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash; INSERT OR REPLACE keeps a single row even if this
        // step runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5826e3c6c3ca21888d8cc45d95529478\")");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_cache`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Stored before the tracker is initialised, so the tracker and the callbacks that follow
        // work on this open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void validateMigration(@NonNull SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAppCache = new HashMap<String, TableInfo.Column>(2);
        // The boolean is NOT NULL and the last argument is the primary-key position: 1 makes pkg
        // the first key column, while size gets 0 because it is not part of the key.
        _columnsAppCache.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1));
        _columnsAppCache.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppCache = new TableInfo("app_cache", _columnsAppCache, _foreignKeysAppCache, _indicesAppCache);
        final TableInfo _existingAppCache = TableInfo.read(db, "app_cache");
        // Any difference after a migration in column names, types, nullability or key positions
        // aborts opening, and the message shows both schemas.
        if (! _infoAppCache.equals(_existingAppCache)) {
          throw new IllegalStateException("Migration didn't properly handle app_cache(com.cynorix.clean.files.rubbish.cache.model.AppCacheEntity).\n"
                  + " Expected:\n" + _infoAppCache + "\n"
                  + " Found:\n" + _existingAppCache);
        }
      }
    }, "5826e3c6c3ca21888d8cc45d95529478", "f76f0e68eb36e64aaab068537c7c458e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended. The full checkpoint writes the write-ahead log into
      // the main file, and VACUUM, which SQLite rejects inside a transaction, is skipped when an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
