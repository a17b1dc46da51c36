package ralritro;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ScanCacheDupDao2 implements ScanCacheDupDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public ScanCacheDupDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new EntityInsertionAdapter<ScanCacheDupEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ScanCacheDupEntity scanCacheDupEntity) {
                if (scanCacheDupEntity.fileId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, scanCacheDupEntity.fileId);
                }
                supportSQLiteStatement.bindLong(2, scanCacheDupEntity.displayType);
                supportSQLiteStatement.bindLong(3, scanCacheDupEntity.totalSize);
                supportSQLiteStatement.bindLong(4, scanCacheDupEntity.type);
                if (scanCacheDupEntity.filePath == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, scanCacheDupEntity.filePath);
                }
                if (scanCacheDupEntity.firstPath == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, scanCacheDupEntity.firstPath);
                }
                if (scanCacheDupEntity.title == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, scanCacheDupEntity.title);
                }
                supportSQLiteStatement.bindLong(8, scanCacheDupEntity.time);
                if (scanCacheDupEntity.summary == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, scanCacheDupEntity.summary);
                }
                if (scanCacheDupEntity.parentId == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, scanCacheDupEntity.parentId);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scan_cache_dup`(`f_id`,`display_type`,`total_size`,`type`,`file_path`,`first_path`,`title`,`time`,`summary`,`parent_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ScanCacheDupEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ScanCacheDupEntity scanCacheDupEntity) {
                if (scanCacheDupEntity.fileId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, scanCacheDupEntity.fileId);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `scan_cache_dup` WHERE `f_id` = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_dup where parent_id = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_dup";
            }
        };
    }

    public void delete(ScanCacheDupEntity... scanCacheDupEntityArr) {
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(scanCacheDupEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByFilePaths(List<String> list) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("delete from scan_cache_dup where file_path in (");
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (String str : list) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
