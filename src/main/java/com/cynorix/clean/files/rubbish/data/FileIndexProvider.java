/*
 * Serves the file index database, with its file_indexer, dup_indexer, root_indexer and
 * ScanStrategy tables, through one content URI per table. onCreate records the process uid and
 * registers the paths. insert, bulkInsert, update and delete return early with -1, 0 or null
 * unless Binder.getCallingUid equals that uid, while query and call do not check it. Rows meant
 * for reconciliation go into dup_indexer first; call with "merge" then brings file_indexer in line
 * with them and empties dup_indexer. All methods share one lazily opened writable database from
 * getDatabase.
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
import android.os.Binder;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralritro.FileIndexerDbHelper;

public class FileIndexProvider extends ContentProvider {

    // Only this process's own uid may write through this provider
    public int callerUid = -1;

    /**
     * Each method maps these codes to tables with its own switch. A code that a switch does not
     * list, including NO_MATCH, falls to that switch's default table.
     */
    private static final int CODE_FILE_INDEXER = 101;
    private static final int CODE_DUP_INDEXER = 102;
    private static final int CODE_ROOT_INDEXER = 103;
    private static final int CODE_SCAN_STRATEGY = 104;


    public UriMatcher uriMatcher = null;

    public SQLiteDatabase database = null;

    public FileIndexProvider() {
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".FileIndexProvider";
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // Outside a binder transaction getCallingUid returns this process's uid, so in-process
        // callers pass. Calls from other apps get -1 here, 0 from update and delete, and null from
        // insert.
        if(Binder.getCallingUid() != callerUid) {
            return -1;
        }
        if (values == null || values.length == 0) {
            return 0;
        }
        int matchCode = uriMatcher.match(uri);
        String tableName;
        // Only the dup_indexer URI selects dup_indexer; every other URI, matched or not, writes
        // into file_indexer.
        switch (matchCode) {
            case CODE_DUP_INDEXER:
                tableName = "dup_indexer";
                break;
            default:
                tableName = "file_indexer";
        }

        SQLiteDatabase db = getDatabase();
        if(db == null) {
            return -1;
        }
        db.beginTransaction();
        try {
            for(int i = 0; i < values.length; i++) {
                long rowId = db.insertOrThrow(tableName, null, values[i]);
                if(rowId <= 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
            }
            db.setTransactionSuccessful();
        }catch (Exception e) {
            // Returning from catch still runs finally, and since setTransactionSuccessful was
            // skipped, endTransaction rolls back every row inserted so far.
            return -1;
        }finally {
            db.endTransaction();
        }

        return values.length;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        SQLiteDatabase db = getDatabase();
        if(db == null) {
            return null;
        }
        if("merge".equals(method)) {
            // Merge the temporary dup_indexer rows into file_indexer, then clear dup_indexer
            long ct = Long.parseLong(arg);
            String tableNameDup = "dup_indexer";
            String tableNameFile = "file_indexer";

            // Both joins pair rows by the same key, path plus rd. joinConData starts from
            // dup_indexer to find new and matching rows, while joinConFile starts from
            // file_indexer to find rows with no dup counterpart.
            String joinConData = tableNameDup
                    + " left join "
                    + tableNameFile
                    + " on "
                    + "dup_indexer.path=file_indexer.path"
                    + " and " + "dup_indexer.rd=file_indexer.rd";

            String joinConFile = tableNameFile
                    + " left join "
                    + tableNameDup
                    + " on "
                    + "dup_indexer.path=file_indexer.path"
                    + " and " + "dup_indexer.rd=file_indexer.rd";

            String conditionInsert = "select "
                    + "dup_indexer.path,dup_indexer.rd,dup_indexer.is_file,dup_indexer.type,dup_indexer.st,"
                    + "dup_indexer.ut,dup_indexer.ct,dup_indexer.level,dup_indexer.size"
                    + " from " + joinConData
                    + " where file_indexer.path IS NULL";

            String conditionUpdate = "select file_indexer._id"
                    + " from " + joinConData
                    + " where file_indexer.path IS NOT NULL";

            String conditionDelete = "select file_indexer._id"
                    + " from " + joinConFile
                    + " where dup_indexer.path IS  NULL";

            String sqlInsert = "insert into  file_indexer(path,rd,is_file,type,st,ut,ct,level,size) "
                    + conditionInsert;

            String sqlUpdate = "update file_indexer set ct=" + ct
                    + " where file_indexer._id in "
                    + "(" + conditionUpdate + ")";

            String sqlDelete = "delete from file_indexer where file_indexer._id in "
                    + "(" + conditionDelete + ")";

            String clearTempTable = "delete from dup_indexer";

            // The order matters. Insertion runs first so new paths also match during the update
            // and survive the delete. For example, with dup_indexer holding a and b and
            // file_indexer holding b and c: a is inserted, a and b get the new ct, c is deleted,
            // and dup_indexer is emptied. Clearing dup_indexer before the delete would leave every
            // file_indexer row unmatched and delete them all.
            db.execSQL(sqlInsert);

            db.execSQL(sqlUpdate);

            db.execSQL(sqlDelete);

            db.execSQL(clearTempTable);

        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if(Binder.getCallingUid() != callerUid) {
            return 0;
        }
        SQLiteDatabase db = getDatabase();
        if(db == null) {
            return 0;
        }
        int macthCode = uriMatcher.match(uri);
        String tableName;
        // Only dup_indexer and ScanStrategy are listed; any other code, including an unmatched
        // URI, deletes from file_indexer. An error during the delete gives 0, the same as deleting
        // no rows.
        switch (macthCode) {
            case CODE_DUP_INDEXER:
                tableName = "dup_indexer";
                break;
            case CODE_SCAN_STRATEGY:
                tableName = "ScanStrategy";
                break;
            default:
                tableName = "file_indexer";
        }
        try {
            return db.delete(tableName, selection, selectionArgs);
        } catch (Exception e) {

        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if(Binder.getCallingUid() != callerUid) {
            return null;
        }
        SQLiteDatabase db = getDatabase();
        if(db == null) {
            return null;
        }
        int matchCode = uriMatcher.match(uri);
        // Only ScanStrategy and root_indexer URIs insert anything. Other URIs, and a failed
        // ScanStrategy insert, fall out of the switch and return null.
        switch (matchCode) {
            case CODE_SCAN_STRATEGY:{
                try {
                    long rowId = db.insertOrThrow("ScanStrategy", null, values);
                    return Uri.withAppendedPath(uri, String.valueOf(rowId));
                    
                } catch (Exception e) {
                    
                }
                break;
            }
            case CODE_ROOT_INDEXER:{
                long rowId = -1;
                try {
                    rowId = db.insertOrThrow("root_indexer", null, values);
                } catch (Exception e) {
                    
                }
                // Root already present: look up its existing id
                Cursor cursor = null;
                try {
                    // If the insert failed and a root_indexer row with the same rd exists, that
                    // row's _id is returned, for example .../root_indexer/7, instead of null.
                    // Without an rd key, a failed insert returns null.
                    if(rowId <=0 && values.containsKey("rd")) {
                        String rootName = values.getAsString("rd");
                        cursor = db.query("root_indexer", new String[]{"_id"},
                                "rd=?", new String[]{rootName}, null, null, null);
                        if(cursor != null) {
                            if(cursor.moveToFirst()) {
                                rowId = cursor.getLong(0);
                            }
                        }
                    }

                } catch (Exception e) {
                    
                }finally{
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                        }
                    }
                }
                if(rowId <= 0) {
                    return null;
                }
                return Uri.withAppendedPath(uri, String.valueOf(rowId));

                
            }
            
            
            
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        callerUid = android.os.Process.myUid();
        String authority = getAuthority(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Paths are matched exactly, so URIs with an appended id, such as those insert returns, do
        // not match and go to each switch's default.
        uriMatcher.addURI(authority, "file_indexer", CODE_FILE_INDEXER);
        uriMatcher.addURI(authority, "dup_indexer", CODE_DUP_INDEXER);
        uriMatcher.addURI(authority, "root_indexer", CODE_ROOT_INDEXER);
        uriMatcher.addURI(authority, "ScanStrategy", CODE_SCAN_STRATEGY);
        return true;
    }


    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder, @Nullable CancellationSignal cancellationSignal) {
        // The base ContentProvider implementation ignores the cancellation signal and calls the
        // five-argument query below, so both overloads return the same rows.
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        if(Binder.getCallingUid() != callerUid) {
            return 0;
        }
        int matchCode = uriMatcher.match(uri);
        String tableName;
        switch (matchCode) {
            case CODE_DUP_INDEXER:
                tableName = "dup_indexer";
                break;
            case CODE_ROOT_INDEXER:
                tableName = "root_indexer";
                break;
            case CODE_SCAN_STRATEGY:
                tableName = "ScanStrategy";
                break;
            default:
                tableName = "file_indexer";
        }
        try {
            SQLiteDatabase db = getDatabase();
            return db.update(tableName, values, selection, selectionArgs);
        } catch (Exception e) {
        }
        return 0;
    }
    
    public static Uri buildUri(Context context, String path) {
        return Uri.parse("content://" + getAuthority(context) + "/" + path);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {

        int macthCode = uriMatcher.match(uri);
        String tableName;
        switch (macthCode) {
            case CODE_DUP_INDEXER:
                tableName = "dup_indexer";
                break;
            case CODE_ROOT_INDEXER:
                tableName = "root_indexer";
                break;
            case CODE_SCAN_STRATEGY:
                tableName = "ScanStrategy";
                break;
            default:
                // The default query joins each file_indexer row to its root_indexer row through
                // file_indexer.rd = root_indexer._id, leaving root columns null when no root
                // matches. Both tables have _id and rd columns, so projections and selections
                // using those names must prefix them with the table name.
                tableName = "file_indexer left join root_indexer on file_indexer.rd=root_indexer._id";
        }
        try {
            SQLiteDatabase db = getDatabase();
            return db.query(tableName, projection, selection, selectionArgs,
                null, null, sortOrder);
        }catch (Exception e) {
        }
        return null;
    }

    /**
     * Synchronized lazy open. A failure leaves database null so the next call retries; callers
     * either check for null or have the resulting exception caught.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        try {
            if (database == null) {
                    FileIndexerDbHelper dbHelper = new FileIndexerDbHelper(getContext());
                    database = dbHelper.getWritableDatabase();
            }
        } catch (Exception e) {
        }
        return database;
    }

}
