package com.miletix.guard.db.compress;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ralritro.CompressInfoDao;
import ralritro.TrafficRecordDaoImpl;

public final class CompressDatabase_Impl extends CompressDatabase {
  public volatile CompressInfoDao compressDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringFog.brteqbvgw(""));
        _db.execSQL(StringFog.brteqbvgw(""));
        _db.execSQL(StringFog.brteqbvgw(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringFog.brteqbvgw(""));
        if (CompressDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CompressDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CompressDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (CompressDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CompressDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CompressDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        CompressDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (CompressDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CompressDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CompressDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCompressMemory = new HashMap<String, TableInfo.Column>(4);
        _columnsCompressMemory.put(StringFog.brteqbvgw(""), new TableInfo.Column(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressMemory.put(StringFog.brteqbvgw(""), new TableInfo.Column(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressMemory.put(StringFog.brteqbvgw(""), new TableInfo.Column(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompressMemory.put(StringFog.brteqbvgw(""), new TableInfo.Column(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompressMemory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompressMemory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompressMemory = new TableInfo(StringFog.brteqbvgw(""), _columnsCompressMemory, _foreignKeysCompressMemory, _indicesCompressMemory);
        final TableInfo _existingCompressMemory = TableInfo.read(_db, StringFog.brteqbvgw(""));
        if (! _infoCompressMemory.equals(_existingCompressMemory)) {
          return new RoomOpenHelper.ValidationResult(false, StringFog.brteqbvgw("") + _infoCompressMemory + StringFog.brteqbvgw("") + _existingCompressMemory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringFog.brteqbvgw(""));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringFog.brteqbvgw(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(StringFog.brteqbvgw("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringFog.brteqbvgw(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompressInfoDao.class, TrafficRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CompressInfoDao getCompressDao() {
    if (compressDao != null) {
      return compressDao;
    } else {
      synchronized(this) {
        if (compressDao == null) {
          compressDao = new TrafficRecordDaoImpl(this);
        }
        return compressDao;
      }
    }
  }
}
