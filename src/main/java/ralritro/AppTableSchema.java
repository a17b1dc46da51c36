/*
 * Supplies the SQL for the aa table through SchemaProvider. IF NOT EXISTS makes a repeated run a
 * no-op, and the UNIQUE column p rejects a second row with the same value.
 */
package ralritro;

import android.database.sqlite.SQLiteDatabase;

public final class AppTableSchema implements SchemaProvider {
    public static final class ConstructorMarker {
        public ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    static {
        new ConstructorMarker((byte) 0);
    }

    /**
     * Empty, so version changes leave the aa table untouched.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS aa (_id INTEGER PRIMARY KEY,p TEXT UNIQUE,vn TEXT,vc INTEGER,d_u TEXT,d_m TEXT,d_s INTEGER,m_d TEXT,t1 TEXT,t2 TEXT,i_u TEXT,b TEXT,a TEXT,f INTEGER,ts INTEGER,n_i_u TEXT,n_t1 TEXT,n_t2 TEXT,a_l TEXT,a_i TEXT,s INTEGER);";
    }
}
