/*
 * Opens the version-1 virusInformation database with AppFacade's context and creates its single
 * table, with an autoincrement id, when the database is first created.
 */
package ralritro;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class VirusInfoDbHelper extends SQLiteOpenHelper {
    public VirusInfoDbHelper() {
        super(AppFacade.getContext(), "virusInformation", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE virusInformation ( _id INTEGER PRIMARY KEY AUTOINCREMENT,_pkg TEXT,_name TEXT,_safe_level INTEGER,_time INTEGER,_path TEXT,_virus_name TEXT,_virus_des TEXT,_install INTEGER,_virus_type INTEGER);");
    }

    /**
     * Empty, so raising the version leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
