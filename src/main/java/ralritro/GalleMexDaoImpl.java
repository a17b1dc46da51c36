package ralritro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GalleMexDaoImpl implements GalleMexDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NotificationEntity> insertionAdapter;

    public GalleMexDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<NotificationEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, NotificationEntity entity) {
                String activity = entity.activity;
                if (activity == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, activity);
                }
                String packageName = entity.packageName;
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
                String label = entity.label;
                if (label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, label);
                }
                statement.bindLong(4, entity.time);
                String reason = entity.reason;
                if (reason == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, reason);
                }
                String icon = entity.icon;
                if (icon == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, icon);
                }
                String reasonType = entity.reasonType;
                if (reasonType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, reasonType);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `GalleMexInfo` (`activity`,`packageName`,`label`,`time`,`reason`,`icon`,`reasonType`) VALUES (?,?,?,?,?,?,?)";
            }
        };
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
        RoomDatabase roomDatabase = database;
        NotificationEntity entity = null;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int activityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int reasonTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reasonType");
            if (cursor.moveToFirst()) {
                entity = new NotificationEntity();
                if (cursor.isNull(activityIndex)) {
                    entity.activity = null;
                } else {
                    entity.activity = cursor.getString(activityIndex);
                }
                if (cursor.isNull(packageNameIndex)) {
                    entity.packageName = null;
                } else {
                    entity.packageName = cursor.getString(packageNameIndex);
                }
                if (cursor.isNull(labelIndex)) {
                    entity.label = null;
                } else {
                    entity.label = cursor.getString(labelIndex);
                }
                entity.time = cursor.getLong(timeIndex);
                if (cursor.isNull(reasonIndex)) {
                    entity.reason = null;
                } else {
                    entity.reason = cursor.getString(reasonIndex);
                }
                if (cursor.isNull(iconIndex)) {
                    entity.icon = null;
                } else {
                    entity.icon = cursor.getString(iconIndex);
                }
                if (cursor.isNull(reasonTypeIndex)) {
                    entity.reasonType = null;
                } else {
                    entity.reasonType = cursor.getString(reasonTypeIndex);
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public List<NotificationEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appdetectinfo ORDER BY time DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<NotificationEntity> list;
        try {
            int activityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int reasonTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reasonType");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NotificationEntity entity = new NotificationEntity();
                if (cursor.isNull(activityIndex)) {
                    entity.activity = null;
                } else {
                    entity.activity = cursor.getString(activityIndex);
                }
                if (cursor.isNull(packageNameIndex)) {
                    entity.packageName = null;
                } else {
                    entity.packageName = cursor.getString(packageNameIndex);
                }
                if (cursor.isNull(labelIndex)) {
                    entity.label = null;
                } else {
                    entity.label = cursor.getString(labelIndex);
                }
                entity.time = cursor.getLong(timeIndex);
                if (cursor.isNull(reasonIndex)) {
                    entity.reason = null;
                } else {
                    entity.reason = cursor.getString(reasonIndex);
                }
                if (cursor.isNull(iconIndex)) {
                    entity.icon = null;
                } else {
                    entity.icon = cursor.getString(iconIndex);
                }
                if (cursor.isNull(reasonTypeIndex)) {
                    entity.reasonType = null;
                } else {
                    entity.reasonType = cursor.getString(reasonTypeIndex);
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
