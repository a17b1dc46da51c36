/*
 * Room data-access object for the scan_cache_file table. Its constructor builds SQL statement
 * helpers on the given database: an insert-or-replace adapter, a delete-by-f_id adapter kept in
 * deleteAdapter, and shared delete statements. deleteByFilePaths compiles a fresh statement for
 * each call. Each of the two delete methods runs its SQL inside its own transaction.
 */
package ralritro;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ScanCacheDao implements ScanCacheDaoBase {
    public final RoomDatabase database;
    /**
     * Matches rows by f_id only; the other entity fields are ignored when deleting.
     */
    public final EntityDeletionOrUpdateAdapter<ScanCacheEntity2> deleteAdapter;

    public ScanCacheDao(RoomDatabase db) {
        this.database = db;
        // Binds the ten entity fields in the column order of the INSERT, using bindNull for any
        // null string field.
        new EntityInsertionAdapter<ScanCacheEntity2>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scan_cache_file`(`f_id`,`display_type`,`total_size`,`type`,`file_path`,`first_path`,`title`,`time`,`summary`,`thumb_path`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScanCacheEntity2 entity) {
                // SQLite bind indexes start at 1, so index 1 is f_id.
                if (entity.fileId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.fileId);
                }
                statement.bindLong(2, entity.displayType);
                statement.bindLong(3, entity.totalSize);
                statement.bindLong(4, entity.fileType);
                if (entity.filePath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.filePath);
                }
                if (entity.firstPath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.firstPath);
                }
                if (entity.title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.title);
                }
                statement.bindLong(8, entity.timestamp);
                if (entity.summary == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.summary);
                }
                if (entity.thumbPath == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.thumbPath);
                }
            }
        };
        // Its bind supplies only fileId, because the WHERE clause has a single placeholder.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ScanCacheEntity2>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `scan_cache_file` WHERE `f_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScanCacheEntity2 entity) {
                if (entity.fileId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.fileId);
                }
            }
        };
        // Deletes every row of one display type, whose value is bound at execution time.
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_file where display_type = ?";
            }
        };
        // No WHERE clause, so running it empties the table.
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from scan_cache_file";
            }
        };
    }

    @Override
    public void deleteByFilePaths(List<String> paths) {
        // The statement text depends on how many paths are given, so it is built per call instead
        // of being shared.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("delete from scan_cache_file where file_path in (");
        // For three paths this yields "file_path in (?,?,?)", one placeholder per list element.
        StringUtil.appendPlaceholders(builder, paths.size());
        builder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(builder.toString());
        // The counter starts at 1 to match SQLite's one-based bind indexes and advances once per
        // path, null or not, so positions stay aligned.
        int i = 1;
        for (String path : paths) {
            if (path == null) {
                // A null path is bound as SQL NULL, and "file_path in (NULL)" matches no row.
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, path);
            }
            i++;
        }
        // The transaction is opened after binding; the finally block ends it, so an exception from
        // the delete rolls it back.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every given entity by its f_id within a single transaction.
     */
    public void delete(ScanCacheEntity2... items) {
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once for each item in the array.
            this.deleteAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
