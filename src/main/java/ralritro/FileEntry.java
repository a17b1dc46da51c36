package ralritro;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;

import java.io.File;

/* A file the server-sync hands down: where it goes under the files folder, where it comes from, its hash. */
public final class FileEntry {
    public String path;
    public String url;
    public String hash;
    public transient long startTime;
    /* The row name in FileDao's table "f" (column f_n). */
    public String fileName;

    public FileEntry() {
        startTime = SystemClock.elapsedRealtime();
    }

    public FileEntry(Cursor cursor) {
        this();
        fileName = cursor.getString(cursor.getColumnIndex("f_n"));
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("f_n", fileName);
        return values;
    }

    public File getFile() {
        return new File(AssetStore.getFilesDirectory(AppContext.getContext()), path);
    }
}
