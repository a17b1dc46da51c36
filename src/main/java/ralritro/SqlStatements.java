package ralritro;

import android.database.sqlite.SQLiteDatabase;

/** Schema of AppDatabaseHelper's file table "f", as FileDao reads and writes it. */
public final class SqlStatements {
    /** On a version change the file table is dropped, so createExtraSchema builds it anew. */
    public static void createSchema(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS f");
    }

    public static void createExtraSchema(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS f (_id INTEGER PRIMARY KEY AUTOINCREMENT, f_n TEXT, st TEXT, v_c INTEGER DEFAULT 0)");
    }
}
