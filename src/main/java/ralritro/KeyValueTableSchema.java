/*
 * Supplies the SQLite statement that creates table a, with an integer primary key, text key k,
 * blob value v and extra integer and text columns; schema upgrades do nothing.
 */
package ralritro;

import android.database.sqlite.SQLiteDatabase;

public final class KeyValueTableSchema implements SchemaProvider {

    static {
        new Companion((byte) 0);
    }

    @Override
    public final String getCreateTableSql() {
        // IF NOT EXISTS lets this run on every open without failing once the table exists.
        return "CREATE TABLE IF NOT EXISTS a (_id INTEGER PRIMARY KEY," +
                "k TEXT " +
                ",v BLOB" +
                ",a INTEGER" +
                ",v_c INTEGER" +
                ",m_n TEXT" +
                ",ut INTEGER" +
                ");";
    }

    /**
     * Left empty, so a version bump keeps the existing table and its rows as they are.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
