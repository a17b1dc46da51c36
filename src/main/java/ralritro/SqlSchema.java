package ralritro;

/**
 * The two tables of "odin.db" (DatabaseHelper): one of records and one of records with the time
 * they were stored. No query in the sources names their columns, so each holds a row id and its
 * data (and the time, for the timed one).
 */
public final class SqlSchema {
    public static final String createTable =
            "CREATE TABLE IF NOT EXISTS records (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)";
    public static final String createTimedTable =
            "CREATE TABLE IF NOT EXISTS timed_records (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, time INTEGER)";
    public static final String dropTable = "DROP TABLE IF EXISTS records";
    public static final String dropTimedTable = "DROP TABLE IF EXISTS timed_records";

    private SqlSchema() {
    }
}
