/*
 * Serves six tables of the residual database through content URIs, each path segment being the
 * table name. onCreate maps the segments to codes 200 through 205, getTableName maps codes back to
 * names, and getUriForCode builds the URIs, so all three must stay in step. Every method resolves
 * its table through getTableName, which throws IllegalArgumentException for an unknown URI; only
 * query catches it. Writes run inside transactions on one lazily opened database, and only update
 * notifies observers.
 */
package com.cynorix.clean.files.rubbish.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import ralritro.ResidualDbHelper;

public class ResidualProvider extends ContentProvider {

    public UriMatcher uriMatcher = null;

    public SQLiteDatabase database = null;

    public ResidualProvider() {
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".ResidualProvider";
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + getAuthority(context));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // A missing database gives 0 here before the URI is checked, unlike the -1 returned for a
        // rejected URI or a failed batch.
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return 0;
        }
        int matchCode = uriMatcher.match(uri);
        // An unmatched URI makes getTableName throw here, so the exception reaches the caller
        // instead of a -1.
        String tableName = getTableName(uri);
        if (TextUtils.isEmpty(tableName)) {
            return -1;
        }
        if (values == null || values.length == 0) {
            return 0;
        }

        // Bulk insert is only allowed for pathquery, langname and path_query_tmp
        switch (matchCode) {
            case 200 :
            case 203 :
            case 205 :{
                break;
            }
            default : {
                return -1;
            }
        }

        // All URI and value checks happen before beginTransaction, so a rejected call leaves no
        // transaction open.
        db.beginTransaction();
        try {
            int z = values.length;
            for (int i = 0; i < z; i++) {
                // CONFLICT_REPLACE deletes a conflicting row and inserts the new one, so
                // re-sending a row overwrites it. A result of -1 means the insert failed and rolls
                // back the whole batch.
                long rowId = db.insertWithOnConflict(tableName, null, values[i], SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId <= 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            return -1;
        } finally {
            db.endTransaction();
        }
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return 0;
        }
        String tableName = getTableName(uri);
        int deletedRows = 0;
        db.beginTransaction();
        try {
            // Exceptions from the delete are not caught. finally ends the transaction without
            // marking it successful, so nothing is deleted and the exception reaches the caller.
            deletedRows = db.delete(tableName, selection, selectionArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return deletedRows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return null;
        }
        String tableName = getTableName(uri);
        long rowId = 0;
        db.beginTransaction();
        try {
            // On a conflict, CONFLICT_IGNORE keeps the existing row and returns -1, so the
            // returned URI ends in -1. If the insert throws, rowId stays 0 and the URI ends in 0.
            rowId = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public boolean onCreate() {
        String authority = getAuthority(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "pathquery",
                200);
        uriMatcher.addURI(authority, "regpathquery",
                201);
        uriMatcher.addURI(authority, "suffixquery",
                202);
        uriMatcher.addURI(authority, "langname",
                203);
        uriMatcher.addURI(authority, "langalert",
                204);
        uriMatcher.addURI(authority, "path_query_tmp",
                205);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // Unlike the write methods, an unknown URI or a null database here is caught and gives
        // null.
        SQLiteDatabase db = getDatabase();
        try {
            String tableName = getTableName(uri);
            return db.query(tableName, projection, selection, selectionArgs,
                    null, null, null);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return 0;
        }
        String tableName = getTableName(uri);
        int updatedRows = 0;
        db.beginTransaction();
        try {
            updatedRows = db.update(tableName, values, selection, selectionArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Observers on uri are notified after the transaction commits, even when no rows changed.
        // An exception from the update skips this step and propagates.
        getContext().getContentResolver().notifyChange(uri, null);
        return updatedRows;
    }

    /**
     * Returns the URI whose path getTableName maps back to the same table, or null for an
     * unregistered code.
     */
    public static Uri getUriForCode(Context context, int matchCode) {
        Uri baseUri = getContentUri(context);
        switch (matchCode) {
            case 200:
                return Uri.withAppendedPath(baseUri, "pathquery");
            case 204:
                return Uri.withAppendedPath(baseUri, "langalert");
            case 203:
                return Uri.withAppendedPath(baseUri, "langname");
            case 201:
                return Uri.withAppendedPath(baseUri, "regpathquery");
            case 202:
                return Uri.withAppendedPath(baseUri, "suffixquery");
            case 205:
                return Uri.withAppendedPath(baseUri, "path_query_tmp");
            default:
                return null;
        }
    }

    /**
     * Synchronized lazy open; on failure database stays null and the next call retries.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        try {
            if(database == null) {
                database = new ResidualDbHelper(getContext()).getWritableDatabase();
            }
        } catch (Exception e) {
        }
        return database;
    }

    public final String getTableName(Uri uri) {
        int matchCode = uriMatcher.match(uri);
        String tableName;
        switch (matchCode) {
            case 200:
                tableName = "pathquery";
                break;
            case 204:{
                tableName = "langalert";
                break;
            }
            case 203:{
                tableName = "langname";
                break;
            }
            case 201 : {
                tableName = "regpathquery";
                break;
            }
            case 202 : {
                tableName = "suffixquery";
                break;
            }
            case 205 : {
                tableName = "path_query_tmp";
                break;
            }
            default : {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
        }
        return tableName;
    }

}
