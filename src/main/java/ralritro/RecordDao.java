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

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDao implements ImageRecycleDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<RecycleImageEntity> insertionAdapter;
   public final EntityDeletionOrUpdateAdapter<RecycleImageEntity> deletionAdapter;
   public final SharedSQLiteStatement deleteStatement;

   public RecordDao(RoomDatabase roomDatabase) {
      this.database = roomDatabase;
      this.insertionAdapter = new EntityInsertionAdapter<RecycleImageEntity>(roomDatabase) {
         @Override
         public String createQuery() {
            return StringFog.brteqbvgw("");
         }

         @Override
         public void bind(SupportSQLiteStatement statement, RecycleImageEntity record) {
            if (record.uuid == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, record.uuid);
            }

            if (record.oldFileName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, record.oldFileName);
            }

            if (record.newFileName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, record.newFileName);
            }

            if (record.oldPath == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, record.oldPath);
            }

            if (record.newPath == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, record.newPath);
            }

            statement.bindLong(6, record.fileSize);
            statement.bindLong(7, record.createTime);
            if (record.tabKey == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, record.tabKey);
            }

            statement.bindLong(9, record.sourceType);
            if (record.fileSuffix == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, record.fileSuffix);
            }

         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecycleImageEntity>(roomDatabase) {
         @Override
         public String createQuery() {
            return StringFog.brteqbvgw("");
         }

         @Override
         public void bind(SupportSQLiteStatement statement, RecycleImageEntity record) {
            if (record.uuid == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, record.uuid);
            }

         }
      };
      this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            StringFog.brteqbvgw("");
            return StringFog.brteqbvgw("");
         }
      };
   }

   @Override
   public void insert(RecycleImageEntity... records) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void delete(RecycleImageEntity... records) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.deletionAdapter.handleMultiple(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public List<RecycleImageEntity> queryByUuid(String uuid) {
      StringFog.brteqbvgw("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringFog.brteqbvgw(""), 1);
      if (uuid == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, uuid);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      List<RecycleImageEntity> list;
      try {
         int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int oldFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int newFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int oldPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int newPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int tabKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int fileSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            RecycleImageEntity record = new RecycleImageEntity();
            if (cursor.isNull(uuidIndex)) {
               record.uuid = null;
            } else {
               record.uuid = cursor.getString(uuidIndex);
            }

            if (cursor.isNull(oldFileNameIndex)) {
               record.oldFileName = null;
            } else {
               record.oldFileName = cursor.getString(oldFileNameIndex);
            }

            if (cursor.isNull(newFileNameIndex)) {
               record.newFileName = null;
            } else {
               record.newFileName = cursor.getString(newFileNameIndex);
            }

            if (cursor.isNull(oldPathIndex)) {
               record.oldPath = null;
            } else {
               record.oldPath = cursor.getString(oldPathIndex);
            }

            if (cursor.isNull(newPathIndex)) {
               record.newPath = null;
            } else {
               record.newPath = cursor.getString(newPathIndex);
            }

            record.fileSize = cursor.getLong(fileSizeIndex);
            record.createTime = cursor.getLong(createTimeIndex);
            if (cursor.isNull(tabKeyIndex)) {
               record.tabKey = null;
            } else {
               record.tabKey = cursor.getString(tabKeyIndex);
            }

            record.sourceType = cursor.getInt(sourceTypeIndex);
            if (cursor.isNull(fileSuffixIndex)) {
               record.fileSuffix = null;
            } else {
               record.fileSuffix = cursor.getString(fileSuffixIndex);
            }

            list.add(record);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public void deleteByUuid(String uuid) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteStatement.acquire();
      if (uuid == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, uuid);
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(statement);
      }

   }

   @Override
   public List<RecycleImageEntity> queryOlderThan(long time) {
      StringFog.brteqbvgw("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringFog.brteqbvgw(""), 1);
      query.bindLong(1, time);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      List<RecycleImageEntity> list;
      try {
         int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int oldFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int newFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int oldPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int newPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int tabKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int fileSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            RecycleImageEntity record = new RecycleImageEntity();
            if (cursor.isNull(uuidIndex)) {
               record.uuid = null;
            } else {
               record.uuid = cursor.getString(uuidIndex);
            }

            if (cursor.isNull(oldFileNameIndex)) {
               record.oldFileName = null;
            } else {
               record.oldFileName = cursor.getString(oldFileNameIndex);
            }

            if (cursor.isNull(newFileNameIndex)) {
               record.newFileName = null;
            } else {
               record.newFileName = cursor.getString(newFileNameIndex);
            }

            if (cursor.isNull(oldPathIndex)) {
               record.oldPath = null;
            } else {
               record.oldPath = cursor.getString(oldPathIndex);
            }

            if (cursor.isNull(newPathIndex)) {
               record.newPath = null;
            } else {
               record.newPath = cursor.getString(newPathIndex);
            }

            record.fileSize = cursor.getLong(fileSizeIndex);
            record.createTime = cursor.getLong(createTimeIndex);
            if (cursor.isNull(tabKeyIndex)) {
               record.tabKey = null;
            } else {
               record.tabKey = cursor.getString(tabKeyIndex);
            }

            record.sourceType = cursor.getInt(sourceTypeIndex);
            if (cursor.isNull(fileSuffixIndex)) {
               record.fileSuffix = null;
            } else {
               record.fileSuffix = cursor.getString(fileSuffixIndex);
            }

            list.add(record);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public List<RecycleImageEntity> queryByTimeAndType(int type, long time) {
      StringFog.brteqbvgw("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringFog.brteqbvgw(""), 2);
      query.bindLong(1, time);
      query.bindLong(2, type);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      List<RecycleImageEntity> list;
      try {
         int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int oldFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int newFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int oldPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int newPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int tabKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         int fileSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.brteqbvgw(""));
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            RecycleImageEntity record = new RecycleImageEntity();
            if (cursor.isNull(uuidIndex)) {
               record.uuid = null;
            } else {
               record.uuid = cursor.getString(uuidIndex);
            }

            if (cursor.isNull(oldFileNameIndex)) {
               record.oldFileName = null;
            } else {
               record.oldFileName = cursor.getString(oldFileNameIndex);
            }

            if (cursor.isNull(newFileNameIndex)) {
               record.newFileName = null;
            } else {
               record.newFileName = cursor.getString(newFileNameIndex);
            }

            if (cursor.isNull(oldPathIndex)) {
               record.oldPath = null;
            } else {
               record.oldPath = cursor.getString(oldPathIndex);
            }

            if (cursor.isNull(newPathIndex)) {
               record.newPath = null;
            } else {
               record.newPath = cursor.getString(newPathIndex);
            }

            record.fileSize = cursor.getLong(fileSizeIndex);
            record.createTime = cursor.getLong(createTimeIndex);
            if (cursor.isNull(tabKeyIndex)) {
               record.tabKey = null;
            } else {
               record.tabKey = cursor.getString(tabKeyIndex);
            }

            record.sourceType = cursor.getInt(sourceTypeIndex);
            if (cursor.isNull(fileSuffixIndex)) {
               record.fileSuffix = null;
            } else {
               record.fileSuffix = cursor.getString(fileSuffixIndex);
            }

            list.add(record);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
