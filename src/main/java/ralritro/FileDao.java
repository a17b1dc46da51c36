/*
 * Data access for table f, keyed by the f_n name column, on the SQLiteDatabase held by
 * SqlSessionBase. Each write runs in a transaction while holding the FileDao class lock, so writes
 * from all instances are serialized; each entry is checked by name and then updated or inserted.
 * Reads turn full rows into FileEntry objects, or return names, and give an empty list when
 * nothing matches or the query throws.
 */
package ralritro;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class FileDao extends SqlSessionBase {
    public static final class Marker {
        public Marker() {
        }

        public Marker(byte ignored) {
            this();
        }
    }

    static {
        new Marker((byte) 0);
    }

    public FileDao(SQLiteDatabase dao) {
        super(dao);
    }

    /**
     * A null or empty list does nothing. All entries share one transaction, so an exception from
     * any of them skips setTransactionSuccessful for the whole batch.
     */
    public final void upsertAll(List<FileEntry> list) {
        if (list != null && !list.isEmpty()) {
            synchronized (FileDao.class) {
                try {
                    database.beginTransaction();
                    for (FileEntry fileEntry : list) {
                        if (exists(fileEntry)) {
                            updateRecord(fileEntry);
                        } else {
                            database.insert("f", (String) null, fileEntry.toContentValues());
                        }
                    }
                    database.setTransactionSuccessful();
                } catch (Exception e) {

                } finally {
                    super.endTransactionSafely();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Matches the row on f_n only and overwrites it with the values from toContentValues.
     */
    public final void updateRecord(FileEntry fileEntry) {
        ContentValues contentValues = fileEntry.toContentValues();
        database.update("f", contentValues, "f_n=?", new String[]{fileEntry.fileName});
    }

    public final List<FileEntry> getActiveRecords() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        boolean z = true;
        try {
            // Excludes rows whose st equals 64; the cursor is closed in finally even when the
            // query throws.
            cursor = database.query("f", null, "st!=?", new String[]{"64"}, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                z = false;
            }
            if (z) {
                do {
                    arrayList.add(new FileEntry(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            SqlSessionBase.closeCursor(cursor);
        }
        return arrayList;
    }

    public final List<FileEntry> getResourceRecords() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        boolean z = true;
        try {
            // In LIKE each underscore matches any single character, so this selects names made of
            // rs, any character, d, any character, then anything.
            cursor = database.query("f", null, "f_n LIKE ?", new String[]{"rs_d_%"}, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                z = false;
            }
            if (z) {
                do {
                    arrayList.add(new FileEntry(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            SqlSessionBase.closeCursor(cursor);
        }
        return arrayList;
    }

    public final List<String> getTopFileNames() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        boolean z = true;
        try {
            // Returns at most 10 names with a positive v_c, highest count first; rows with v_c of
            // 0 or less are never listed.
            cursor = database.query("f", new String[]{"f_n"}, "v_c>0", null, null, null, "v_c DESC", "10");
            if (cursor == null || !cursor.moveToFirst()) {
                z = false;
            }
            if (z) {
                do {
                    arrayList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            SqlSessionBase.closeCursor(cursor);
        }
        return arrayList;
    }

    public final List<FileEntry> getNonResourceRecords() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        boolean z = true;
        try {
            // Selects the rows that getResourceRecords does not return; a null f_n matches neither
            // pattern, so such rows appear in neither list.
            cursor = database.query("f", null, "f_n NOT LIKE ?", new String[]{"rs_d_%"}, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                z = false;
            }
            if (z) {
                do {
                    arrayList.add(new FileEntry(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            SqlSessionBase.closeCursor(cursor);
        }
        return arrayList;
    }

    /**
     * True only when a row with the same f_n exists; a failed query counts as absent, which sends
     * upsert to insert.
     */
    public final boolean exists(FileEntry fileEntry) {
        Cursor cursor = null;
        try {
            cursor = database.query("f", new String[]{"_id"}, "f_n=?", new String[]{fileEntry.fileName}, null, null, null);
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        } finally {
            SqlSessionBase.closeCursor(cursor);
        }
    }

    /**
     * Single-entry form of upsertAll; a null entry is ignored.
     */
    public final void upsert(FileEntry fileEntry) {
        if (fileEntry == null) {
            return;
        }
        synchronized (FileDao.class) {
            try {
                database.beginTransaction();
                if (exists(fileEntry)) {
                    updateRecord(fileEntry);
                } else {
                    database.insert("f", (String) null, fileEntry.toContentValues());
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {

            } finally {
                super.endTransactionSafely();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Adds each map value to the stored v_c of the row with that name, for example stored 3 plus 2
     * gives 5. Names without a row are skipped, not inserted. An error for one name is caught
     * inside the loop, so the other names continue. A null count throws outside that inner try,
     * which skips setTransactionSuccessful for every name.
     */
    public final void addCounts(Map<String, Integer> map) {
        if (map != null && !map.isEmpty()) {
            synchronized (FileDao.class) {
                try {
                    database.beginTransaction();
                    for (Map.Entry<String, Integer> next : map.entrySet()) {
                        String key = next.getKey();
                        int intValue = next.getValue().intValue();
                        Cursor cursor = null;
                        try {
                            cursor = database.query("f", new String[]{"v_c"}, "f_n=?", new String[]{key}, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                int i = cursor.getInt(0);
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("v_c", Integer.valueOf(intValue + i));
                                database.update("f", contentValues, "f_n=?", new String[]{key});
                            }
                        } catch (Exception e2) {

                        } finally {
                            SqlSessionBase.closeCursor(cursor);
                        }
                    }
                    database.setTransactionSuccessful();
                } catch (Exception e) {

                } finally {
                    super.endTransactionSafely();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
