package ralritro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "odin.db", null, 6);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(SqlSchema.createTimedTable);
        sQLiteDatabase.execSQL(SqlSchema.createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            sQLiteDatabase.execSQL(SqlSchema.dropTimedTable);
            sQLiteDatabase.execSQL(SqlSchema.dropTable);
        }
        onCreate(sQLiteDatabase);
    }
}
