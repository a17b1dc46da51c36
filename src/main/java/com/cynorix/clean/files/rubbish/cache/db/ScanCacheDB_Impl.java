/*
 * Provides the Room plumbing behind ScanCacheDB. Its open helper's delegate creates, drops and
 * checks the tables scan_cache_app, scan_cache_file, scan_cache_apk and scan_cache_dup, and its
 * invalidation tracker watches all four. It also has a clearAllTables that empties them, plus DAO
 * objects built on first use. Room calls createOpenHelper first; onOpen then records the
 * connection in mDatabase and starts tracking before user callbacks run. Each DAO getter creates
 * its object once, passing this database, and caches it in a volatile field that all callers
 * share.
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

import ralritro.ScanCacheDao;
import ralritro.ScanCacheDao2;
import ralritro.ScanCacheDao3;
import ralritro.ScanCacheDao4;
import ralritro.ScanCacheDaoBase;
import ralritro.ScanCacheDaoImpl;
import ralritro.ScanCacheDupDao;
import ralritro.ScanCacheDupDao2;

public final class ScanCacheDB_Impl extends ScanCacheDB {
  /**
   * Each cached DAO starts null and is filled in by its getter. volatile lets the unlocked first
   * read see an object that another thread has fully built.
   */
  public volatile ScanCacheDupDao _scanCacheDupDao;

  public volatile ScanCacheDaoBase _scanCacheDaoBase;

  public volatile ScanCacheDao2 _scanCacheDao2;

  public volatile ScanCacheDao3 _scanCacheDao3;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 2 matches the @Database version. RoomOpenHelper checks the first hash
    // against room_master_table on open and keeps the second as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // scan_cache_app already includes file_uri, so fresh installs match the schema that
        // migration1To2 produces for upgraded files.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_cache_app` (`f_id` TEXT NOT NULL, `display_type` INTEGER NOT NULL, `path_rule` TEXT, `pkg_name` TEXT, `total_size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `parent_type` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `first_path` TEXT, `title` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        // scan_cache_file, scan_cache_apk and scan_cache_dup share the text key f_id and the
        // columns display_type, total_size, type, file_path, first_path, title, time and summary.
        // They differ only in their extra columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_cache_file` (`f_id` TEXT NOT NULL, `display_type` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `file_path` TEXT, `first_path` TEXT, `title` TEXT, `time` INTEGER NOT NULL, `summary` TEXT, `thumb_path` TEXT, PRIMARY KEY(`f_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_cache_apk` (`f_id` TEXT NOT NULL, `display_type` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `file_path` TEXT, `first_path` TEXT, `title` TEXT, `time` INTEGER NOT NULL, `summary` TEXT, `is_installed` INTEGER NOT NULL, `pkg_name` TEXT, `version` TEXT, PRIMARY KEY(`f_id`))");
        // parent_id is plain nullable text with no foreign key, so the schema does not tie a dup
        // row to any other row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_cache_dup` (`f_id` TEXT NOT NULL, `display_type` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `file_path` TEXT, `first_path` TEXT, `title` TEXT, `time` INTEGER NOT NULL, `summary` TEXT, `parent_id` TEXT, PRIMARY KEY(`f_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f06cc36e16381781424b8b7b91e5db8f\")");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Used when the database is wiped. DROP IF EXISTS is harmless for a table that never
        // existed, and RoomOpenHelper then recreates all four tables with createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `scan_cache_app`");
        db.execSQL("DROP TABLE IF EXISTS `scan_cache_file`");
        db.execSQL("DROP TABLE IF EXISTS `scan_cache_apk`");
        db.execSQL("DROP TABLE IF EXISTS `scan_cache_dup`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Fires for a newly created database after createAllTables, and runs the builder's
        // callbacks in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        // Tracking starts before the user callbacks run, so writes those callbacks make are
        // already observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Runs before migrations. None of the four tables is an FTS table, so this finds no sync
        // triggers to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void validateMigration(@NonNull SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsScanCacheApp = new HashMap<String, TableInfo.Column>(12);
        // Position 1 makes f_id the primary key, and every other column gets 0. The boolean is NOT
        // NULL, so path_rule (false) may hold null while total_size (true) may not.
        _columnsScanCacheApp.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1));
        _columnsScanCacheApp.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0));
        _columnsScanCacheApp.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0));
        _columnsScanCacheApp.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0));
        _columnsScanCacheApp.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0));
        _columnsScanCacheApp.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsScanCacheApp.put("parent_type", new TableInfo.Column("parent_type", "INTEGER", true, 0));
        _columnsScanCacheApp.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        // file_uri is checked as nullable TEXT, which matches the column that migration1To2 adds
        // to version 1 files.
        _columnsScanCacheApp.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0));
        _columnsScanCacheApp.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0));
        _columnsScanCacheApp.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsScanCacheApp.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanCacheApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanCacheApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanCacheApp = new TableInfo("scan_cache_app", _columnsScanCacheApp, _foreignKeysScanCacheApp, _indicesScanCacheApp);
        final TableInfo _existingScanCacheApp = TableInfo.read(db, "scan_cache_app");
        // A mismatch throws before any DAO can use the table. Tables are checked in order, so if
        // scan_cache_app fails, the later tables are never read.
        if (! _infoScanCacheApp.equals(_existingScanCacheApp)) {
          throw new IllegalStateException("Migration didn't properly handle scan_cache_app(com.cynorix.clean.files.rubbish.cache.model.ScanCacheAppEntity).\n"
                  + " Expected:\n" + _infoScanCacheApp + "\n"
                  + " Found:\n" + _existingScanCacheApp);
        }
        final HashMap<String, TableInfo.Column> _columnsScanCacheFile = new HashMap<String, TableInfo.Column>(10);
        _columnsScanCacheFile.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1));
        _columnsScanCacheFile.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0));
        _columnsScanCacheFile.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0));
        _columnsScanCacheFile.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsScanCacheFile.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        _columnsScanCacheFile.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0));
        _columnsScanCacheFile.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsScanCacheFile.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsScanCacheFile.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        // thumb_path is nullable, as is every text column here except f_id.
        _columnsScanCacheFile.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanCacheFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanCacheFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanCacheFile = new TableInfo("scan_cache_file", _columnsScanCacheFile, _foreignKeysScanCacheFile, _indicesScanCacheFile);
        final TableInfo _existingScanCacheFile = TableInfo.read(db, "scan_cache_file");
        if (! _infoScanCacheFile.equals(_existingScanCacheFile)) {
          throw new IllegalStateException("Migration didn't properly handle scan_cache_file(com.cynorix.clean.files.rubbish.cache.model.ScanCacheFileEntity).\n"
                  + " Expected:\n" + _infoScanCacheFile + "\n"
                  + " Found:\n" + _existingScanCacheFile);
        }
        final HashMap<String, TableInfo.Column> _columnsScanCacheApk = new HashMap<String, TableInfo.Column>(12);
        _columnsScanCacheApk.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1));
        _columnsScanCacheApk.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0));
        _columnsScanCacheApk.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0));
        _columnsScanCacheApk.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsScanCacheApk.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        _columnsScanCacheApk.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0));
        _columnsScanCacheApk.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsScanCacheApk.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsScanCacheApk.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        // Beyond the shared columns, is_installed is the only NOT NULL column; pkg_name and
        // version may be null.
        _columnsScanCacheApk.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0));
        _columnsScanCacheApk.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0));
        _columnsScanCacheApk.put("version", new TableInfo.Column("version", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanCacheApk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanCacheApk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanCacheApk = new TableInfo("scan_cache_apk", _columnsScanCacheApk, _foreignKeysScanCacheApk, _indicesScanCacheApk);
        final TableInfo _existingScanCacheApk = TableInfo.read(db, "scan_cache_apk");
        if (! _infoScanCacheApk.equals(_existingScanCacheApk)) {
          throw new IllegalStateException("Migration didn't properly handle scan_cache_apk(com.cynorix.clean.files.rubbish.cache.model.ScanCacheApkEntity).\n"
                  + " Expected:\n" + _infoScanCacheApk + "\n"
                  + " Found:\n" + _existingScanCacheApk);
        }
        final HashMap<String, TableInfo.Column> _columnsScanCacheDup = new HashMap<String, TableInfo.Column>(10);
        _columnsScanCacheDup.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1));
        _columnsScanCacheDup.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0));
        _columnsScanCacheDup.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0));
        _columnsScanCacheDup.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsScanCacheDup.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        _columnsScanCacheDup.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0));
        _columnsScanCacheDup.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsScanCacheDup.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsScanCacheDup.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        // parent_id is nullable, so a dup row may carry no parent.
        _columnsScanCacheDup.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanCacheDup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanCacheDup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanCacheDup = new TableInfo("scan_cache_dup", _columnsScanCacheDup, _foreignKeysScanCacheDup, _indicesScanCacheDup);
        final TableInfo _existingScanCacheDup = TableInfo.read(db, "scan_cache_dup");
        if (! _infoScanCacheDup.equals(_existingScanCacheDup)) {
          throw new IllegalStateException("Migration didn't properly handle scan_cache_dup(com.cynorix.clean.files.rubbish.cache.model.ScanCacheDupEntity).\n"
                  + " Expected:\n" + _infoScanCacheDup + "\n"
                  + " Found:\n" + _existingScanCacheDup);
        }
      }
    }, "f06cc36e16381781424b8b7b91e5db8f", "8a94233cde7959fdb78a3d2f0b9491a9");
    // The helper takes the file name from the builder configuration (scan_cache.db when built
    // through getInstance) and the callback above. The configured factory decides which SQLite
    // implementation opens it.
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
    // Listing all four table names makes observed queries on any of them run again after a write.
    // There are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan_cache_app","scan_cache_file","scan_cache_apk","scan_cache_dup");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All four deletes share one transaction, so if one fails, endTransaction rolls them all
      // back and no table is left half cleared.
      _db.execSQL("DELETE FROM `scan_cache_app`");
      _db.execSQL("DELETE FROM `scan_cache_file`");
      _db.execSQL("DELETE FROM `scan_cache_apk`");
      _db.execSQL("DELETE FROM `scan_cache_dup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the full checkpoint moves the write-ahead log into the database
      // file and VACUUM then shrinks it. VACUUM is skipped while a caller's outer transaction is
      // open, because SQLite would reject it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ScanCacheDaoBase getApkDao() {
    // The common already-built case is read without the lock. The lock and the second check make
    // sure only one ScanCacheDao is built, even when threads race.
    if (_scanCacheDaoBase != null) {
      return _scanCacheDaoBase;
    } else {
      synchronized(this) {
        if(_scanCacheDaoBase == null) {
          _scanCacheDaoBase = new ScanCacheDao(this);
        }
        return _scanCacheDaoBase;
      }
    }
  }

  @Override
  public ScanCacheDupDao getDupDao() {
    // Same lazy pattern, building a ScanCacheDupDao2 on first use and returning that one object
    // afterwards.
    if (_scanCacheDupDao != null) {
      return _scanCacheDupDao;
    } else {
      synchronized(this) {
        if(_scanCacheDupDao == null) {
          _scanCacheDupDao = new ScanCacheDupDao2(this);
        }
        return _scanCacheDupDao;
      }
    }
  }

  @Override
  public ScanCacheDao2 getAppDao() {
    // A ScanCacheDaoImpl serves as the app DAO and is built once, like the others.
    if (_scanCacheDao2 != null) {
      return _scanCacheDao2;
    } else {
      synchronized(this) {
        if(_scanCacheDao2 == null) {
          _scanCacheDao2 = new ScanCacheDaoImpl(this);
        }
        return _scanCacheDao2;
      }
    }
  }

  @Override
  public ScanCacheDao3 getFileDao() {
    // A ScanCacheDao4 serves as the file DAO. All four getters lock on this database, so first
    // calls to different getters briefly wait on each other.
    if (_scanCacheDao3 != null) {
      return _scanCacheDao3;
    } else {
      synchronized(this) {
        if(_scanCacheDao3 == null) {
          _scanCacheDao3 = new ScanCacheDao4(this);
        }
        return _scanCacheDao3;
      }
    }
  }
}
