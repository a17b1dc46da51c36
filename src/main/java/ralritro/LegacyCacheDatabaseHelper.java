package ralritro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cache-rule database of older versions (mf_cache.db), opened once to wipe its tables; a new
 * install has none, so nothing is created in it.
 */
public class LegacyCacheDatabaseHelper extends SQLiteOpenHelper {
    public LegacyCacheDatabaseHelper(Context context) {
        super(context, "mf_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
