/*
 * Declares the four-table scan cache database and shares one process-wide instance through
 * getInstance, together with four DAO accessors that the Room subclass implements. getInstance
 * builds the database lazily on the first call that has a non-null context. It applies
 * migration1To2 to version 1 files and wipes and rebuilds the tables when no migration path fits.
 */
package com.cynorix.clean.files.rubbish.cache.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ralritro.ScanCacheDaoBase;
import ralritro.ScanCacheDao2;
import ralritro.ScanCacheDao3;
import ralritro.ScanCacheDupDao;
import ralritro.ScanCacheDupEntity;
import ralritro.ScanCacheEntity;
import ralritro.ScanCacheEntity2;
import ralritro.ScanCacheEntry;

@Database(entities = {ScanCacheEntity.class,
        ScanCacheEntity2.class,
        ScanCacheEntry.class,
        ScanCacheDupEntity.class}, version = 2, exportSchema = false)
public abstract class ScanCacheDB extends RoomDatabase {
    public static ScanCacheDB instance;

    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds file_uri to scan_cache_app in place as nullable text, so cached rows from
            // version 1 survive the upgrade with file_uri null.
            database.execSQL("ALTER TABLE scan_cache_app "
                    + " ADD COLUMN  file_uri text default NULL");
        }
    };

    public static ScanCacheDB getInstance(Context context) {
        if (instance == null) {
            // When no instance exists yet, there is nothing to build it from, so callers get null
            // and must handle it. Once the database is built, a null context is harmless.
            if (context == null) {
                return null;
            }

            synchronized (ScanCacheDB.class) {
                // Checked again under the class lock, so that two threads that both passed the
                // first check still build only one database.
                if (instance == null) {
                    instance = Room.databaseBuilder(context, ScanCacheDB.class
                            , "scan_cache.db")
                            .fallbackToDestructiveMigration()//跳版本迁移时删除表重建
                            .addMigrations(migration1To2)
                            .build();
                }
            }
        }

        return instance;
    }

    public abstract ScanCacheDaoBase getApkDao();

    public abstract ScanCacheDupDao getDupDao();

    public abstract ScanCacheDao2 getAppDao();

    public abstract ScanCacheDao3 getFileDao();
}
