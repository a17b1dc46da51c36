package ralritro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

public abstract class SqlSessionBase {
    static {
        new ConstructorTag((byte) 0);
    }

    public final SQLiteDatabase database;


    public final void endTransactionSafely() {
        try {
            if (database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception ignore) {
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            IoUtils2.closeQuietly(cursor);
        } else {
            try {
                cursor.close();
            } catch (Exception ignore) {
            }
        }
    }

    public SqlSessionBase(SQLiteDatabase database) {
        this.database = database;
    }

    public static final class ConstructorTag {
        public ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }
}
