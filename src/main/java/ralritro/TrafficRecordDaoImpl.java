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

public final class TrafficRecordDaoImpl implements CompressInfoDao {
    public final RoomDatabase database;

    public final EntityDeletionOrUpdateAdapter<CompressInfo> deleteAdapter;

    public TrafficRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<CompressInfo>(database) {
            @Override
            public String createQuery() {
                return StringFog.brteqbvgw("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompressInfo value) {
                statement.bindLong(1, value.compressDate);
                if (value.getFileMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFileMd5());
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilePath());
                }
                if (value.getCompressFilePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCompressFilePath());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CompressInfo>(database) {
            @Override
            public String createQuery() {
                return StringFog.brteqbvgw("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompressInfo value) {
                statement.bindLong(1, value.compressDate);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = StringFog.brteqbvgw("");
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<CompressInfo> getAll() {
        String _sql = StringFog.brteqbvgw("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        final List<CompressInfo> _result;

        try {
            String compressDateColumn = StringFog.brteqbvgw("");
            String fileMd5Column = StringFog.brteqbvgw("");
            String filePathColumn = StringFog.brteqbvgw("");
            String compressFilePathColumn = StringFog.brteqbvgw("");
            final int _cursorIndexOfCompressDate = CursorUtil.getColumnIndexOrThrow(_cursor, compressDateColumn);
            final int _cursorIndexOfFileMd = CursorUtil.getColumnIndexOrThrow(_cursor, fileMd5Column);
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, filePathColumn);
            final int _cursorIndexOfCompressFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, compressFilePathColumn);
            _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                CompressInfo _item = new CompressInfo();
                _item.compressDate = _cursor.getLong(_cursorIndexOfCompressDate);
                String _tmpFileMd;
                if (_cursor.isNull(_cursorIndexOfFileMd)) {
                    _tmpFileMd = null;
                } else {
                    _tmpFileMd = _cursor.getString(_cursorIndexOfFileMd);
                }

                _item.setFileMd5(_tmpFileMd);
                String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }

                _item.setFilePath(_tmpFilePath);
                String _tmpCompressFilePath;
                if (_cursor.isNull(_cursorIndexOfCompressFilePath)) {
                    _tmpCompressFilePath = null;
                } else {
                    _tmpCompressFilePath = _cursor.getString(_cursorIndexOfCompressFilePath);
                }

                _item.setCompressFilePath(_tmpCompressFilePath);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public void delete(CompressInfo... list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
