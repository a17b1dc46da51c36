package ralritro;

import android.database.sqlite.SQLiteDatabase;

/** A table's schema: the SQL that creates it and what to do when the database version changes. */
public interface SchemaProvider {
    String getCreateTableSql();

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
