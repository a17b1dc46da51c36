package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import bravidex.engine.AveScanner;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Wraps the read-only database copied into the app's files directory; every read method returns
 * quietly when the database could not be opened.
 */
public final class CacheDatabase {
    public static final DatabaseLoader loader = new DatabaseLoader();

    public long cachedVersion;
    public final SQLiteDatabase database;

    // Cursor factory body: binds the key blob to the query's single parameter.
    public static final Cursor createCursor(byte[] b, SQLiteDatabase db, SQLiteCursorDriver d, String t, SQLiteQuery q) {
        if (q != null) {
            q.bindBlob(1, b);
        }
        return new SQLiteCursor(d, t, q);
    }

    public CacheDatabase(Context context) {
        database = DatabaseLoader.openDatabase(loader, context);
    }

    /** Brings the bundled asset database into the files directory when it is newer. */
    public static long prepare(Context context) throws IOException {
        return loader.updateDatabase(context);
    }

    public static final class Companion {
        /** Version info (table i) of the database in use. */
        public static TimedLabel loadReport(Context context) {
            return loader.readVersionInfo(context);
        }
    }

    public final void close2() {
        if (database != null) {
            database.close();
        }
        // Only a positive version is handed to AveScanner.INSTANCE.r, so a never-set or zero
        // version does nothing there.
        if (cachedVersion > 0) {
            AveScanner.INSTANCE.r(cachedVersion);
        }
    }

    /**
     * Looks up one "v1" row by id and copies it into applet; a missing row or any query failure
     * leaves applet unchanged.
     */
    public final void loadRecord(long version, AppInfo applet) {
        SQLiteDatabase db = database;
        if (db == null) {
            return;
        }
        Cursor cursor = null;
        try {
            Cursor query = db.query("v1", new String[]{"s", "d", "b", "a", "p"}, "id=?", new String[]{String.valueOf(version)}, null, null, null, "1");
            cursor = query;
            try {
                // The cursor is closed by the finally block even on this early return.
                if (cursor.isClosed() || !cursor.moveToFirst() || cursor.getCount() <= 0) {
                    return;
                }
                // Only the low eight bits of column s survive the byte cast; for example 300
                // becomes 44.
                applet.setState((byte) cursor.getInt(0));
                ParcelRecord splitInfo = new ParcelRecord(String.valueOf(version));
                splitInfo.setTagOne(decodeText(cursor.isNull(1) ? null : cursor.getBlob(1)));
                splitInfo.setTimestamp(cursor.getLong(2));
                splitInfo.setTagThree(decodeText(cursor.isNull(3) ? null : cursor.getBlob(3)));
                splitInfo.setTagFour(decodeText(cursor.isNull(4) ? null : cursor.getBlob(4)));
                applet.setSplitInfo(splitInfo);
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same lookup as loadRecord but without column b, so no timestamp is set and the state goes to
     * setFlagsExtra instead of setState.
     */
    public final void loadBasicRecord(long version, AppInfo info) {
        SQLiteDatabase db = database;
        if (db == null) {
            return;
        }
        Cursor cursor = null;
        try {
            Cursor query = db.query("v1", new String[]{"s", "d", "a", "p"}, "id=?", new String[]{String.valueOf(version)}, null, null, null, "1");
            cursor = query;
            try {
                if (cursor.isClosed() || !cursor.moveToFirst() || cursor.getCount() <= 0) {
                    return;
                }
                info.setFlagsExtra((byte) cursor.getInt(0));
                ParcelRecord splitInfo = new ParcelRecord(String.valueOf(version));
                splitInfo.setTagOne(decodeText(cursor.isNull(1) ? null : cursor.getBlob(1)));
                splitInfo.setTagThree(decodeText(cursor.isNull(2) ? null : cursor.getBlob(2)));
                splitInfo.setTagFour(decodeText(cursor.isNull(3) ? null : cursor.getBlob(3)));
                info.setSplitInfo(splitInfo);
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns {p1, p2, d} for the row whose id equals blob b, or {-1, -1, 0} when there is no
     * database, no row or an error.
     */
    public final Long[] readIndexInfo(final byte[] b) {
        SQLiteDatabase db = database;
        if (db != null) {
            Cursor cursor = null;
            try {
                // The factory binds b as a blob, because a String selection argument would compare
                // the id as text and not match blob keys.
                Cursor query = db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                        return createCursor(b, db, driver, editTable, query);
                    }
                }, "SELECT p1, p2, d FROM c WHERE id=?", null, null);
                cursor = query;
                try {
                    try {
                        if (!cursor.isClosed() && cursor.moveToFirst() && cursor.getCount() > 0) {
                            long l1 = cursor.getLong(0);
                            long l2 = cursor.getLong(1);
                            long l3 = cursor.getLong(2);
                            return new Long[]{l1, l2, l3};
                        }
                    } catch (Exception e) {
                        return new Long[]{-1L, -1L, 0L};
                    }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return new Long[]{-1L, -1L, 0L};
    }

    /**
     * Fills only the fields still negative in info and returns a bitmask: 2 when the update time
     * was set to a non-negative value, 1 when the data size was.
     */
    public final int fillRecord(byte[] b, AppInfo info) {
        int lacked = 0;
        Long[] longs = readIndexInfo(b);

        if (info.getUpdateTime() < 0) {
            info.setUpdateTime(longs[0].longValue());
            // A -1 from readIndexInfo keeps the field negative, so that field's bit stays clear
            // and nothing more is loaded.
            if (info.getUpdateTime() >= 0) {
                lacked = lacked | 2;
                // Zero means there is no record to load, so the state is reset to 0 without a
                // query.
                if (info.getUpdateTime() == 0) {
                    info.setState((byte) 0);
                } else {
                    loadRecord(info.getUpdateTime(), info);
                }
            }
        }

        if (info.getDataSize() < 0) {
            info.setDataSize(longs[1].longValue());
            if (info.getDataSize() >= 0) {
                lacked = lacked | 1;
                if (info.getDataSize() == 0) {
                    info.setFlagsExtra((byte) 0);
                } else {
                    loadBasicRecord(info.getDataSize(), info);
                }
            }
        }

        // A uid is taken only when info has none yet; the long is narrowed to int, keeping its low
        // 32 bits.
        if (info.getUid() == 0 && longs[2] > 0) {
            info.setUid((int) longs[2].longValue());
        }

        // Example: update time found, data size not found gives 2; both found gives 3.
        return lacked;
    }

    public final String decodeText(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        // The low bit of the first byte selects how the rest is decoded.
        boolean hasFlag = ObjectUtils.checkFlag(bytes[0], 0x01) != 0;
        // When the bit is clear, the first byte is stripped and the rest goes through
        // AveScanner.INSTANCE.p before decoding; a null result there yields null.
        if (!hasFlag) {
            byte[] data = ArraysKt.sliceArray(bytes, RangesKt.until(1, bytes.length));
            byte[] payload = AveScanner.INSTANCE.p(data);
            return payload != null ? StringsKt.decodeToString(payload) : null;
        } else {
            // When the bit is set, the whole array is decoded, including the first byte.
            return StringsKt.decodeToString(bytes);
        }
    }

    public static final class DatabaseLoader {
        public final SQLiteDatabase openLocalDatabase(Context context) {
            File src = new File(context.getFilesDir(), "ave.vdb");
            if (src.canRead()) {
                // Flag 1 is SQLiteDatabase.OPEN_READONLY.
                return SQLiteDatabase.openDatabase(src.getAbsolutePath(), null, 1);
            } else {
                return null;
            }
        }

        public static final SQLiteDatabase openDatabase(DatabaseLoader loader, Context context) {
            return loader.openLocalDatabase(context);
        }

        /**
         * Reads the first row of table i; returns an empty TimedLabel when the file, the table or
         * the row is missing.
         */
        public final TimedLabel readVersionInfo(Context context) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = openLocalDatabase(context);
                if (db != null) {
                    Cursor query = db.rawQuery("SELECT * FROM i", null);
                    cursor = query;
                    try {
                        if (!cursor.isClosed() && cursor.moveToFirst() && cursor.getCount() > 0) {
                            TimedLabel info = new TimedLabel();
                            info.setCreatedTime(cursor.getLong(cursor.getColumnIndex("ts")));
                            info.setUpdatedTime(cursor.getLong(cursor.getColumnIndex("c")));
                            info.setLabel(cursor.getString(cursor.getColumnIndex("lang")));
                            return info;
                        }
                    } finally {
                        // The outer finally closes the cursor a second time; closing a closed
                        // cursor does nothing.
                        cursor.close();
                    }
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            return new TimedLabel();
        }

        /**
         * Replaces the files copy with the bundled asset only when the asset's header time is
         * newer; returns the time now in effect, or 0 on any error.
         */
        public final long updateDatabase(Context context) throws IOException {
            TimedLabel info = readVersionInfo(context);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            long result;
            try {
                // Mode 2 is AssetManager.ACCESS_STREAMING.
                InputStream open = context.getAssets().open("ave.vdb", 2);
                inputStream = open;
                DataInputStream dis = new DataInputStream(inputStream);
                boolean hasFlag = ObjectUtils.checkFlag(dis.readByte(), 0x03) != 0;
                // When either of the low two bits is set, the time counts as 0 and the asset is
                // never copied.
                long localInfo = !hasFlag ? dis.readLong() : 0L;
                if (localInfo > info.getCreatedTime()) {
                    // The old file is removed first so that the new copy does not mix with stale
                    // bytes.
                    FilesKt.deleteRecursively(new File(context.getFilesDir(), "ave.vdb"));
                    outputStream = context.openFileOutput("ave.vdb", 0);
                    // Copying starts after the nine header bytes already read, so those bytes are
                    // not written to the new file.
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    result = localInfo;
                } else {
                    result = info.getCreatedTime();
                }
            } catch (Exception e) {
                result = 0L;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return result;
        }
    };
};
