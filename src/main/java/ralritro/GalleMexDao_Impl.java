package ralritro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of GalleMexDao (written by hand, as Room 2.3's generator would). */
public final class GalleMexDao_Impl implements GalleMexDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<NotificationEntity> insertionAdapter;

    public GalleMexDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `appdetectinfo` (`label`,`activity`,`packageName`,`icon`,`reason`,`time`,`reasonType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationEntity e) {
                bindText(stmt, 1, e.label);
                bindText(stmt, 2, e.activity);
                bindText(stmt, 3, e.packageName);
                bindText(stmt, 4, e.icon);
                bindText(stmt, 5, e.reason);
                stmt.bindLong(6, e.time);
                bindText(stmt, 7, e.reasonType);
            }
        };
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public List<NotificationEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appdetectinfo ORDER BY time DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<NotificationEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public NotificationEntity findByActivity(String activity) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appdetectinfo WHERE activity LIKE ?", 1);
        if (activity == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, activity);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(NotificationEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static NotificationEntity read(Cursor c) {
        NotificationEntity e = new NotificationEntity();
        e.label = text(c, CursorUtil.getColumnIndexOrThrow(c, "label"));
        e.activity = text(c, CursorUtil.getColumnIndexOrThrow(c, "activity"));
        e.packageName = text(c, CursorUtil.getColumnIndexOrThrow(c, "packageName"));
        e.icon = text(c, CursorUtil.getColumnIndexOrThrow(c, "icon"));
        e.reason = text(c, CursorUtil.getColumnIndexOrThrow(c, "reason"));
        e.time = c.getLong(CursorUtil.getColumnIndexOrThrow(c, "time"));
        e.reasonType = text(c, CursorUtil.getColumnIndexOrThrow(c, "reasonType"));
        return e;
    }

    private static String text(Cursor c, int index) {
        return c.isNull(index) ? null : c.getString(index);
    }
}
