package com.ralrobex.av.lib.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import ralritro.VirusInfoDbHelper;

/** The stored threat records (table virusInformation of VirusInfoDbHelper), shared across processes. */
public class VirusInformationProvider extends ContentProvider {
    public static final String AUTHORITY = "com.ralrobex.av.lib.data.VirusInformationProvider";
    public static final String TABLE = "virusInformation";
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
    /** Callers take it before a resolver call; the provider serialises its own writes. */
    public static final Sentinel lock = new Sentinel();

    public static final class Sentinel {
    }

    private VirusInfoDbHelper helper;

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized VirusInfoDbHelper helper() {
        if (helper == null) {
            helper = new VirusInfoDbHelper();
        }
        return helper;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper().getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (lock) {
            long id = helper().getWritableDatabase().insert(TABLE, null, values);
            return id < 0 ? null : ContentUris.withAppendedId(contentUri, id);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (lock) {
            return helper().getWritableDatabase().delete(TABLE, selection, selectionArgs);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (lock) {
            return helper().getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        }
    }
}
