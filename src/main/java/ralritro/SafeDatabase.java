package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

/**
 * Read-only handle on a rule database file. A missing or broken file gives null cursors instead of
 * exceptions.
 */
public class SafeDatabase {
    public SQLiteDatabase db;

    public SafeDatabase(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (Throwable e) {
            db = null;
        }
    }

    public Cursor query(String sql, String[] args) {
        if (db == null) {
            return null;
        }
        try {
            return db.rawQuery(sql, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public void close() {
        if (db != null) {
            try {
                db.close();
            } catch (Throwable e) {
            }
            db = null;
        }
    }
}
