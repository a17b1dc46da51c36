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
import java.util.List;

public final class RoomRecordDao implements SimilarImageDao {
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

    public RoomRecordDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        new EntityInsertionAdapter<SimilarImage>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SimilarImage similarImage) {
                supportSQLiteStatement.bindLong(1, similarImage.uuid);
                supportSQLiteStatement.bindLong(2, similarImage.imgId);
                if (similarImage.imgPath == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, similarImage.imgPath);
                }
                supportSQLiteStatement.bindLong(4, similarImage.imgWidth);
                supportSQLiteStatement.bindLong(5, similarImage.imgHeight);
                supportSQLiteStatement.bindDouble(6, similarImage.similarity);
                supportSQLiteStatement.bindLong(7, similarImage.size);
                supportSQLiteStatement.bindLong(8, similarImage.timeStamp);
                supportSQLiteStatement.bindLong(9, similarImage.figure);
            }
        };
        new EntityDeletionOrUpdateAdapter<SimilarImage>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SimilarImage similarImage) {
                supportSQLiteStatement.bindLong(1, similarImage.uuid);
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return StringFog.decode("");
            }
        };
        this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return StringFog.decode("");
            }
        };
    }

    @Override
    public List<SimilarImage> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringFog.decode(""), 0);
        Cursor cursor = DBUtil.query(this.__db, query, false);
        List<SimilarImage> list;
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int imgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int imgPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int imgWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int imgHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int similarityIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            int figureIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringFog.decode(""));
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SimilarImage similarImage = new SimilarImage();
                similarImage.uuid = cursor.getLong(uuidIndex);
                similarImage.imgId = cursor.getLong(imgIdIndex);
                similarImage.imgPath = cursor.getString(imgPathIndex);
                similarImage.imgWidth = cursor.getInt(imgWidthIndex);
                similarImage.imgHeight = cursor.getInt(imgHeightIndex);
                similarImage.similarity = cursor.getDouble(similarityIndex);
                similarImage.size = cursor.getLong(sizeIndex);
                similarImage.timeStamp = cursor.getLong(timeStampIndex);
                similarImage.figure = cursor.getLong(figureIndex);
                list.add(similarImage);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void deleteByPath(String str) {
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByPath.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByPath.release(acquire);
        }
    }
}
