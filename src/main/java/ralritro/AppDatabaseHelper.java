package ralritro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    public static volatile AppDatabaseHelper instance;

    public AppDatabaseHelper(Context context) {
        super(context, StringFog.brteqbvgw(""), (SQLiteDatabase.CursorFactory) null, 4);
    }

    public static AppDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabaseHelper.class) {
                if (instance == null) {
                    instance = new AppDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Nullable
    public static SQLiteDatabase getWritableDatabaseOrNull(Context context) {
        try {
            return getInstance(context).getWritableDatabase();
        } catch (SQLiteException unused) {
            return null;
        }
    }

    @Nullable
    public static SQLiteDatabase getReadableDatabaseOrNull(Context context) {
        try {
            return getInstance(context).getReadableDatabase();
        } catch (SQLiteException unused) {
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.beginTransaction();
        SqlStatements.createExtraSchema(sQLiteDatabase);
        DbSchema.execute(sQLiteDatabase);
        sQLiteDatabase.setTransactionSuccessful();
        sQLiteDatabase.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        if (i != 4) {
            sQLiteDatabase.beginTransaction();
            SqlStatements.createSchema(sQLiteDatabase);
            SqlStatements.createExtraSchema(sQLiteDatabase);
            sQLiteDatabase.setTransactionSuccessful();
            sQLiteDatabase.endTransaction();
        }
    }
}
