/*
 * Exposes the pathinfo, pkg and query_desc tables of the cache database through content URIs built
 * from the package name. onCreate registers each path under a match code and puts the same
 * code-to-table pairs in tableNames. Each CRUD method matches the URI, looks up the table, and
 * returns -1 or null when there is none. All methods share one writable SQLiteDatabase from
 * getDatabase. On its first open, getDatabase also empties the legacy cache database's tables
 * unless the clean_old_db_tag preference is already set. call adds a separate step that prunes the
 * deep_cache tables by time.
 */
package com.cynorix.clean.files.rubbish.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

import ralritro.CacheDatabaseHelper;
import ralritro.SdkInitializer;
import ralritro.SharedPrefsUtil;
import ralritro.LegacyCacheDatabaseHelper;

public class CacheRuleProvider extends ContentProvider {

    /**
     * These match codes are what uriMatcher returns, the keys of tableNames and the cases of
     * getUriForCode, so adding a table means updating all three.
     */
    private static final int CODE_CATE_DIR = 100;
    private static final int CODE_DIR_PKG = 102;
    private static final int CODE_DIR_DESC = 103;

    public UriMatcher uriMatcher = null;

    /**
     * Filled in onCreate. An unmatched URI gives UriMatcher.NO_MATCH (-1), which has no entry, so
     * get returns null and every caller treats that as an unknown table.
     */
    public HashMap<Integer, String> tableNames = new HashMap<Integer, String>();

    public SQLiteDatabase database = null;

    public CacheRuleProvider() {

    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".CacheRuleProvider";
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + getAuthority(context));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = getDatabase();
        int code = uriMatcher.match(uri);
        String tableName = tableNames.get(code);
        // The table check comes before the values check, so an unknown URI gives -1 even for an
        // empty array, while a known URI with no values gives 0.
        if (TextUtils.isEmpty(tableName)) {
            return -1;
        }
        if (values == null || values.length == 0) {
            return 0;
        }
        boolean success = false;
        db.beginTransaction();
        try {
            for (ContentValues insertValue : values) {
                long rowId = db.insert(tableName, null, insertValue);
                // insert returns -1 instead of throwing on failure. Turning that into an exception
                // skips setTransactionSuccessful, so endTransaction rolls back every row of the
                // batch and the method returns -1.
                if (rowId <= 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
            }
            db.setTransactionSuccessful();
            success = true;
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
        return success ? values.length : -1;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("CLEANOBSELETEPATHDATA".equals(method)) {
            // A non-numeric arg throws NumberFormatException to the caller before any transaction
            // starts.
            long nct = Long.parseLong(arg);
            long curt = System.currentTimeMillis();
            long endTime = nct + curt;
            SQLiteDatabase db = getDatabase();
            db.beginTransaction();
            try {
                // Keeps only deep_cache rows whose ct lies strictly between now and now plus arg.
                // For example, with arg 1000 and now 5000, ct 5001 through 5999 survive, while ct
                // 5000 or 6000 are deleted.
                db.execSQL("delete from deep_cache where ct<=" + curt + " or ct>=" + endTime);
                // Runs after the first delete, so it also drops deep_cache_paths rows whose tid
                // pointed at rows just removed. Both deletes commit together or not at all.
                db.execSQL("delete from deep_cache_paths where tid  not in (select _id from deep_cache)");
                db.setTransactionSuccessful();
            } catch (Exception e) {
                
            } finally {
                db.endTransaction();
            }
        }
        // Any other method name does nothing and goes straight here; the base implementation
        // returns null.
        return super.call(method, arg, extras);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            SQLiteDatabase db = getDatabase();
            int code = uriMatcher.match(uri);
            String tableName = tableNames.get(code);
            if (TextUtils.isEmpty(tableName) || db == null) {
                return -1;
            }
            return db.delete(tableName, selection, selectionArgs);
        } catch (Exception e) {
        }
        return -1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            SQLiteDatabase db = getDatabase();
            int code = uriMatcher.match(uri);
            String tableName = tableNames.get(code);
            if (TextUtils.isEmpty(tableName) || db == null) {
                return null;
            }
            long rowId = -1;
            try {
                rowId = db.insertOrThrow(tableName, null, values);
            } catch (Exception e) {
            }
            if (rowId <= 0) {
                return null;
            }
            // The new row id is appended as a path segment. A failed insert returns null because
            // insertOrThrow's exception is swallowed and rowId stays -1.
            return Uri.withAppendedPath(uri, String.valueOf(rowId));
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        String authority = getAuthority(getContext());
        // Paths are matched exactly with no wildcard segment, so a URI with an appended row id,
        // such as one insert returns, does not match and is rejected by the other methods.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "pathinfo", CODE_CATE_DIR);
        uriMatcher.addURI(authority, "pkg", CODE_DIR_PKG);
        uriMatcher.addURI(authority, "query_desc", CODE_DIR_DESC);
        tableNames.clear();
        tableNames.put(CODE_CATE_DIR, "pathinfo");
        tableNames.put(CODE_DIR_PKG, "pkg");
        tableNames.put(CODE_DIR_DESC, "query_desc");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        try {
            SQLiteDatabase db = getDatabase();
            int code = uriMatcher.match(uri);
            String tableName = tableNames.get(code);
            if (TextUtils.isEmpty(tableName) || db == null) {
                return null;
            }
            return db.query(tableName, projection, selection, selectionArgs,
                    null, null, null);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        int updateCount = -1;
        try {
            SQLiteDatabase db = getDatabase();
            int matchCode = uriMatcher.match(uri);
            String tableName = tableNames.get(matchCode);
            if (TextUtils.isEmpty(tableName)) {
                return updateCount;
            }
            updateCount = db.update(tableName, values, selection, selectionArgs);

        } catch (Exception e) {
        }
        return updateCount;
    }
    
    /**
     * Inverse of the onCreate registration: returns the content URI for a match code, or null for
     * any code not registered.
     */
    public static Uri getUriForCode(Context context, int matchCode) {
        Uri baseUri = getContentUri(context);
        switch (matchCode) {
            case CODE_CATE_DIR:
                return Uri.withAppendedPath(baseUri, "pathinfo");
            case CODE_DIR_DESC:
                return Uri.withAppendedPath(baseUri, "query_desc");
            case CODE_DIR_PKG:
                return Uri.withAppendedPath(baseUri, "pkg");
            default:
                return null;
        }
    }

    /**
     * Synchronized so concurrent binder calls open the database only once. If opening throws,
     * database stays null and the next call tries again; delete and insert check for that null.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        try {
            if (database == null) {
                database = new CacheDatabaseHelper(getContext())
                        .getWritableDatabase();
                // One-time wipe of the tables in the legacy cache database
                SQLiteDatabase oldDB = null;
                try {
                    // The flag is written before the deletes run, so a wipe that fails part way is
                    // not retried on later opens. Errors are swallowed and oldDB is closed in
                    // finally either way.
                    if (!SharedPrefsUtil.getBoolean(SdkInitializer.getContext(), "clean_old_db_tag", false)) {
                        SharedPrefsUtil.putBoolean(SdkInitializer.getContext(), "clean_old_db_tag", true);
                        oldDB = new LegacyCacheDatabaseHelper(getContext()).getWritableDatabase();
                        oldDB.delete("pathinfo", null, null);
                        oldDB.delete("query_abbrev", null, null);
                        oldDB.delete("abbrev_temp", null, null);
                        oldDB.delete("query_desc", null, null);
                        oldDB.delete("pkg", null, null);
                        oldDB.delete("deep_cache", null, null);
                        oldDB.delete("deep_cache_paths", null, null);
                    }
                } catch (Throwable e) {
                } finally {
                    if (oldDB != null) {
                        try {
                            oldDB.close();
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return database;
    }

}
