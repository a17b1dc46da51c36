/*
 * Stores, removes and reads rows of the auto_task table through Room, with every call working on
 * the single RoomDatabase passed to the constructor. Writes go through prebuilt adapters inside a
 * begin, mark-successful, end transaction, so a batch lands or rolls back as a whole. Reads
 * acquire a pooled RoomSQLiteQuery, bind any argument, run it through DBUtil, map each cursor row
 * into a new AutoTaskEntity or read one aggregate value, and then close the cursor and release the
 * query in a finally block. No method needs another to be called first.
 */
package ralritro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AutoTaskDaoImpl implements AutoTaskDao {

    /**
     * Every adapter and query in this class runs against this one database, so all calls share its
     * connection and transaction state.
     */
    public final RoomDatabase database;

    /**
     * Compiled from createQuery below and reused for each entity passed to insert; its bind order
     * must follow the column list in that SQL.
     */
    public final EntityInsertionAdapter<AutoTaskEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AutoTaskEntity> deletionAdapter;


    public AutoTaskDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AutoTaskEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a taskId of 0 into a NULL id, so new entities can leave the
                // id at 0 for the table to fill in; OR REPLACE overwrites a row that conflicts
                // instead of aborting the batch.
                return "INSERT OR REPLACE INTO `auto_task` (`id`,`type`,`sub_type`,`size`,`package_names`,`extra`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AutoTaskEntity entity) {
                // Positions 1 to 7 follow the column order in the INSERT above: id, type,
                // sub_type, size, package_names, extra, time_stamp.
                statement.bindLong(1, entity.taskId);
                statement.bindLong(2, entity.type);
                statement.bindLong(3, entity.subType);
                statement.bindLong(4, entity.size);
                // bindString rejects a null value, so nullable strings must be bound with bindNull
                // to store SQL NULL.
                if (entity.packageNames == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.packageNames);
                }
                if (entity.extra == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.extra);
                }
                statement.bindLong(7, entity.timeStamp);
            }
        };
        // Deletion matches on id alone, so only taskId has to be correct on the entities passed to
        // delete.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AutoTaskEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `auto_task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AutoTaskEntity entity) {
                statement.bindLong(1, entity.taskId);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM auto_task WHERE time_stamp < ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM auto_task WHERE type = ?";
            }
        };
    }

    @Override
    public void insert(AutoTaskEntity... tasks) {
        // Guards against running this blocking write inside a suspending Room transaction on the
        // same thread.
        this.database.assertNotSuspendingTransaction();
        // If any bind or insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row of the batch, including those already inserted.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(tasks);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(AutoTaskEntity... tasks) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the DELETE once per entity; an entity whose id matches no row changes nothing,
            // and the affected-row count this returns is dropped.
            this.deletionAdapter.handleMultiple(tasks);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the type 1 rows with the newest time_stamp first, at most n of them; for example,
     * with five type 1 rows and n = 3, only the three highest time stamps come back, and n = 0
     * gives an empty list.
     */
    @Override
    public List<AutoTaskEntity> getLatestType1Tasks(int n) {
        // The type is fixed in the SQL text and only the LIMIT is a bound argument; SQLite treats
        // a negative limit as no limit, so n = -1 returns every type 1 row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM auto_task WHERE type = 1 order by time_stamp desc limit?", 1);
        acquire.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is used as returned rather than copied, and null means there is
        // no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are looked up by name once before the loop, and the lookup throws if
            // the result lacks a column, so a schema change fails here instead of silently reading
            // the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sub_type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "package_names");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time_stamp");
            // The row count is known in advance, so the list is sized to hold every row without
            // growing.
            ArrayList<AutoTaskEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
                autoTaskEntity.taskId = query.getLong(columnIndexOrThrow);
                autoTaskEntity.type = query.getInt(columnIndexOrThrow2);
                autoTaskEntity.subType = query.getInt(columnIndexOrThrow3);
                autoTaskEntity.size = query.getLong(columnIndexOrThrow4);
                // Checking isNull first keeps SQL NULL as a Java null rather than whatever
                // getString would give for it.
                if (query.isNull(columnIndexOrThrow5)) {
                    autoTaskEntity.packageNames = (null);
                } else {
                    autoTaskEntity.packageNames = (query.getString(columnIndexOrThrow5));
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    autoTaskEntity.extra = (null);
                } else {
                    autoTaskEntity.extra = (query.getString(columnIndexOrThrow6));
                }
                autoTaskEntity.timeStamp = query.getLong(columnIndexOrThrow7);
                arrayList.add(autoTaskEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, because release hands the
            // RoomSQLiteQuery back to Room's shared pool, where another call may reuse it.
            query.close();
            acquire.release();
        }
    }

    /**
     * Same mapping as getLatestType1Tasks, but only rows with type 3.
     */
    @Override
    public List<AutoTaskEntity> getLatestType3Tasks(int n) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM auto_task WHERE type = 3 order by time_stamp desc limit?", 1);
        acquire.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sub_type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "package_names");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time_stamp");
            ArrayList<AutoTaskEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
                autoTaskEntity.taskId = query.getLong(columnIndexOrThrow);
                autoTaskEntity.type = query.getInt(columnIndexOrThrow2);
                autoTaskEntity.subType = query.getInt(columnIndexOrThrow3);
                autoTaskEntity.size = query.getLong(columnIndexOrThrow4);
                if (query.isNull(columnIndexOrThrow5)) {
                    autoTaskEntity.packageNames = (null);
                } else {
                    autoTaskEntity.packageNames = (query.getString(columnIndexOrThrow5));
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    autoTaskEntity.extra = (null);
                } else {
                    autoTaskEntity.extra = (query.getString(columnIndexOrThrow6));
                }
                autoTaskEntity.timeStamp = query.getLong(columnIndexOrThrow7);
                arrayList.add(autoTaskEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same mapping as getLatestType1Tasks, but only rows with type 2.
     */
    @Override
    public List<AutoTaskEntity> getLatestType2Tasks(int n) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM auto_task WHERE type = 2 order by time_stamp desc limit?", 1);
        acquire.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sub_type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "package_names");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time_stamp");
            ArrayList<AutoTaskEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
                autoTaskEntity.taskId = query.getLong(columnIndexOrThrow);
                autoTaskEntity.type = query.getInt(columnIndexOrThrow2);
                autoTaskEntity.subType = query.getInt(columnIndexOrThrow3);
                autoTaskEntity.size = query.getLong(columnIndexOrThrow4);
                if (query.isNull(columnIndexOrThrow5)) {
                    autoTaskEntity.packageNames = (null);
                } else {
                    autoTaskEntity.packageNames = (query.getString(columnIndexOrThrow5));
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    autoTaskEntity.extra = (null);
                } else {
                    autoTaskEntity.extra = (query.getString(columnIndexOrThrow6));
                }
                autoTaskEntity.timeStamp = query.getLong(columnIndexOrThrow7);
                arrayList.add(autoTaskEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same mapping as getLatestType1Tasks, but only rows with type 4.
     */
    @Override
    public List<AutoTaskEntity> getLatestType4Tasks(int n) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM auto_task WHERE type = 4 order by time_stamp desc limit?", 1);
        acquire.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sub_type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "package_names");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time_stamp");
            ArrayList<AutoTaskEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
                autoTaskEntity.taskId = query.getLong(columnIndexOrThrow);
                autoTaskEntity.type = query.getInt(columnIndexOrThrow2);
                autoTaskEntity.subType = query.getInt(columnIndexOrThrow3);
                autoTaskEntity.size = query.getLong(columnIndexOrThrow4);
                if (query.isNull(columnIndexOrThrow5)) {
                    autoTaskEntity.packageNames = (null);
                } else {
                    autoTaskEntity.packageNames = (query.getString(columnIndexOrThrow5));
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    autoTaskEntity.extra = (null);
                } else {
                    autoTaskEntity.extra = (query.getString(columnIndexOrThrow6));
                }
                autoTaskEntity.timeStamp = query.getLong(columnIndexOrThrow7);
                arrayList.add(autoTaskEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Adds up size over all type 1 rows; with no such rows SUM yields NULL, which Android's SQLite
     * cursor reads through getLong as 0.
     */
    @Override
    public long getTotalSizeType1() {
        RoomSQLiteQuery l = RoomSQLiteQuery.acquire("SELECT SUM(size) FROM auto_task WHERE type = 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, l, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
            // Only reached if the cursor has no row at all, which keeps 0 as the result for an
            // empty table.
            return 0;
        } finally {
            query.close();
            l.release();
        }
    }

    /**
     * Counts the rows whose type equals n; a type with no rows gives 0, because COUNT always
     * returns one row.
     */
    @Override
    public long countByType(int n) {
        RoomSQLiteQuery l = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM auto_task WHERE type = ?", 1);
        l.bindLong(1, (long) n);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, l, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
            return 0;
        } finally {
            query.close();
            l.release();
        }
    }


    /**
     * Returns the shared immutable empty list, so callers that try to add to it get an
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
