package com.ralrobex.similarpic.db;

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
import java.util.Set;

import ralritro.RoomRecordDao;
import ralritro.SimilarImageDao;

public final class SimilarImgDB_Impl extends SimilarImgDB {
    public volatile SimilarImageDao _similarImageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringFog.decode(""));
                _db.execSQL(StringFog.decode(""));
                _db.execSQL(StringFog.decode(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringFog.decode(""));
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
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsRoomRecord = new HashMap<String, TableInfo.Column>(9);
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 1));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                _columnsRoomRecord.put(StringFog.decode(""), new TableInfo.Column(StringFog.decode(""), StringFog.decode(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRoomRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRoomRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRoomRecord = new TableInfo(StringFog.decode(""), _columnsRoomRecord, _foreignKeysRoomRecord, _indicesRoomRecord);
                final TableInfo _existingRoomRecord = TableInfo.read(_db, StringFog.decode(""));
                if (! _infoRoomRecord.equals(_existingRoomRecord)) {
                    throw new IllegalStateException(StringFog.decode("") + _infoRoomRecord + StringFog.decode("") + _existingRoomRecord);
                }
            }
        }, StringFog.decode(""), StringFog.decode(""));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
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
    public SimilarImageDao getDao() {
        if (_similarImageDao != null) {
            return _similarImageDao;
        } else {
            synchronized(this) {
                if(_similarImageDao == null) {
                    _similarImageDao = new RoomRecordDao(this);
                }
                return _similarImageDao;
            }
        }
    }
}
