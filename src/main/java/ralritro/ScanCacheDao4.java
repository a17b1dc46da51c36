/*
 * Implements ScanCacheDao3 with Room for the scan_cache_app table. The constructor prepares an
 * insert-or-replace adapter, a delete-by-f_id adapter and two shared delete statements on the same
 * RoomDatabase. deleteByFilePaths removes rows by file_path, and delete removes entities by f_id.
 * Each runs inside its own transaction.
 */
package ralritro;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/** Room DAO implementation for scan cache. */
public final class ScanCacheDao4 implements ScanCacheDao3 {
    public final RoomDatabase __db;

    /**
     * Deletes the row whose f_id equals each entity's fileId; the entity's other fields are
     * ignored.
     */
    public final EntityDeletionOrUpdateAdapter<ScanCacheEntity> __deletionAdapterOfScanCacheEntity;

    public ScanCacheDao4(final RoomDatabase __db) {
        this.__db = __db;
        new EntityInsertionAdapter<ScanCacheEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row with a clashing key is overwritten instead of
                // failing. The twelve placeholders map in order to the columns listed.
                return "INSERT OR REPLACE INTO `scan_cache_app`(`f_id`,`display_type`,`path_rule`,`pkg_name`,`total_size`,`type`,`parent_type`,`file_path`,`file_uri`,`first_path`,`title`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanCacheEntity value) {
                // Each string field is checked and bound as SQL NULL when absent. Numeric fields
                // go straight to bindLong.
                if (value.fileId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.fileId);
                }
                stmt.bindLong(2, value.displayType);
                if (value.pathRule == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.pathRule);
                }
                if (value.pkgName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.pkgName);
                }
                stmt.bindLong(5, value.totalSize);
                stmt.bindLong(6, value.type);
                stmt.bindLong(7, value.parentType);
                if (value.filePath == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.filePath);
                }
                if (value.fileUri == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.fileUri);
                }
                if (value.firstPath == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.firstPath);
                }
                if (value.title == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.title);
                }
                // time is parameter 12, matching the last listed column.
                stmt.bindLong(12, value.time);
            }
        };
        this.__deletionAdapterOfScanCacheEntity = new EntityDeletionOrUpdateAdapter<ScanCacheEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `scan_cache_app` WHERE `f_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanCacheEntity value) {
                // Only the key is bound. A null fileId binds NULL, and `f_id = NULL` matches no
                // row in SQL.
                if (value.fileId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.fileId);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_app where pkg_name=?";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_app";
            }
        };
    }

    @Override
    public void deleteByFilePaths(final List<String> filePaths) {
        // The SQL is rebuilt on every call because the number of placeholders equals
        // filePaths.size(). For example, three paths give "in (?,?,?)" with bind indexes 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from scan_cache_app where file_path in (");
        final int _inputSize = filePaths.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : filePaths) {
            // A null entry binds NULL, which an IN list never matches.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction commits only if executeUpdateDelete returns normally. endTransaction in
        // finally rolls it back otherwise.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void delete(final ScanCacheEntity... scanCacheEntities) {
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once per entity. Because they share one
            // transaction, either all the deletes commit or none do.
            __deletionAdapterOfScanCacheEntity.handleMultiple(scanCacheEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
