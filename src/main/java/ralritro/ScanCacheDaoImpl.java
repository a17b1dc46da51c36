package ralritro;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ScanCacheDaoImpl implements ScanCacheDao2 {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<ScanCacheEntry> deletionAdapter;

    public ScanCacheDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new  EntityInsertionAdapter<ScanCacheEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scan_cache_apk`(`f_id`,`display_type`,`total_size`,`type`,`file_path`,`first_path`,`title`,`time`,`summary`,`is_installed`,`pkg_name`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScanCacheEntry value) {
                if (value.fId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.fId);
                }
                statement.bindLong(2, (long) value.displayType);
                statement.bindLong(3, value.totalSize);
                statement.bindLong(4, (long) value.type);
                if (value.filePath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.filePath);
                }
                if (value.firstPath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.firstPath);
                }
                if (value.title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.title);
                }
                statement.bindLong(8, value.time);
                if (value.summary == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.summary);
                }
                statement.bindLong(10, (long) value.installed);
                if (value.packageName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.packageName);
                }
                if (value.version == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.version);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ScanCacheEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `scan_cache_apk` WHERE `f_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScanCacheEntry value) {
                if (value.fId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.fId);
                }
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_apk where display_type = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_apk";
            }
        };
    }

    @Override
    public void deleteApkCacheEntries(List<String> filePaths) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("delete from scan_cache_apk where file_path in (");
        StringUtil.appendPlaceholders(stringBuilder, filePaths.size());
        stringBuilder.append(")");
        SupportSQLiteStatement acquire = this.database.compileStatement(stringBuilder.toString());
        int i = 1;
        for (String str : filePaths) {
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void delete(ScanCacheEntry... entries) {
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
