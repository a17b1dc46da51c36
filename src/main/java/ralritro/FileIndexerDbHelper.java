package ralritro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The file index behind FileIndexProvider: file_indexer (the last complete index), dup_indexer
 * (the run in progress, merged into file_indexer when it ends) and root_indexer (the scanned
 * roots, referenced by rd).
 */
public class FileIndexerDbHelper extends SQLiteOpenHelper {
    public static final String COLUMNS = "_id integer primary key autoincrement, path text, rd integer, is_file integer default (0), "
            + "type integer default (0), st integer default (0), ut integer default (0), ct integer default (0), "
            + "level integer default (0), size integer default (0)";

    public FileIndexerDbHelper(Context context) {
        super(context, "file_indexer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists file_indexer (" + COLUMNS + ")");
        db.execSQL("create table if not exists dup_indexer (" + COLUMNS + ")");
        db.execSQL("create table if not exists root_indexer (_id integer primary key autoincrement, rd text unique)");
        db.execSQL("create index if not exists file_indexer_path on file_indexer(path, rd)");
        db.execSQL("create index if not exists dup_indexer_path on dup_indexer(path, rd)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
