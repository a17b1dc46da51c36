package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Residual-folder rules of the local residual database (mf_residual.db): the pathquery rows whose
 * dir is the booster key of a top-level folder of the volume, each resolved to that folder.
 */
public class ResidualItemLoader {

    public List<CleanPath> scanDirectory(Context context, StorageVolumes.VolumeInfo volume, String[] names) {
        if (names == null || names.length == 0) {
            return null;
        }
        HashMap<String, String> byKey = new HashMap<>();
        for (String name : names) {
            if (name != null) {
                byKey.put(KeyGenerator2.generateKey(name), name);
            }
        }
        ArrayList<CleanPath> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new ResidualDbHelper(context).getReadableDatabase();
            cursor = db.rawQuery("select * from pathquery where dir in (" + placeholders(byKey.size()) + ")", args(byKey.keySet()));
            while (cursor != null && cursor.moveToNext()) {
                CleanPath path = PathLoader.readPathRow(cursor, null);
                String name = byKey.get(path.dirKey);
                if (name == null) {
                    continue;
                }
                path.relativePath = name;
                path.absolutePath = FileUtils2.withTrailingSlash(volume.path + name);
                path.path = volume.path + name;
                if (new File(path.path).exists()) {
                    list.add(path);
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        HashMap<Long, List<ConfigEntry2>> langMap = new HashMap<>();
        for (CleanPath path : list) {
            if (path.langEntries != null) {
                for (ConfigEntry2 entry : path.langEntries.values()) {
                    List<ConfigEntry2> entries = langMap.get(entry.id);
                    if (entries == null) {
                        entries = new ArrayList<>();
                        langMap.put(entry.id, entries);
                    }
                    entries.add(entry);
                }
            }
        }
        if (!langMap.isEmpty()) {
            fillNames(context, langMap);
        }
        return list;
    }

    /** Reads the langname rows of the residual database for the given ids. */
    public static void fillNames(Context context, HashMap<Long, List<ConfigEntry2>> map) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new ResidualDbHelper(context).getReadableDatabase();
            cursor = db.rawQuery("select _id, name from langname where _id in (" + placeholders(map.size()) + ")", args(map.keySet()));
            while (cursor != null && cursor.moveToNext()) {
                List<ConfigEntry2> entries = map.get(cursor.getLong(0));
                if (entries != null) {
                    for (ConfigEntry2 entry : entries) {
                        entry.name = cursor.getString(1);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static String placeholders(int count) {
        return TextUtils.join(",", Collections.nCopies(count, "?"));
    }

    private static String[] args(Collection<?> values) {
        String[] args = new String[values.size()];
        int i = 0;
        for (Object value : values) {
            args[i++] = String.valueOf(value);
        }
        return args;
    }

    /** Moves the rows staged in path_query_tmp by rule updates into pathquery. */
    public static void flushCache(Context context) {
        try {
            SQLiteDatabase db = new ResidualDbHelper(context).getWritableDatabase();
            db.beginTransaction();
            try {
                db.execSQL("insert or replace into pathquery select * from path_query_tmp");
                db.execSQL("delete from path_query_tmp");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable e) {
        }
    }
}
