package com.miletix.guard.db.image;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import ralritro.ImageRecycleDao;
import ralritro.RecordDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageRecycleDatabase_Impl extends ImageRecycleDatabase {
    public volatile ImageRecycleDao _dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringFog.decode(""));
                _db.execSQL(StringFog.decode(""));
                _db.execSQL(StringFog.decode(""));

            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringFog.decode(""));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsRecycleImages = new HashMap<String, TableInfo.Column>(10);
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleImages.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecycleImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecycleImages = new TableInfo(StringFog.decode(""), _columnsRecycleImages, _foreignKeysRecycleImages, _indicesRecycleImages);
                final TableInfo _existingRecycleImages = TableInfo.read(_db, StringFog.decode(""));
                if (!_infoRecycleImages.equals(_existingRecycleImages)) {
                    return new RoomOpenHelper.ValidationResult(false, StringFog.decode("") + _infoRecycleImages + StringFog.decode("") + _existingRecycleImages);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, StringFog.decode(""), StringFog.decode(""));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringFog.decode(""));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringFog.decode(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query(StringFog.decode("")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringFog.decode(""));
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ImageRecycleDao.class, RecordDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ImageRecycleDao getDao() {
        if (_dao != null) {
            return _dao;
        } else {
            synchronized (this) {
                if (_dao == null) {
                    _dao = new RecordDao(this);
                }
                return _dao;
            }
        }
    }
}
