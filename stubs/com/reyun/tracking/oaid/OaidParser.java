// Stand-in for com.reyun.tracking.oaid.OaidParser (Reyun tracking SDK, not served): reads an OAID out of
// a vendor provider's cursor (its "value" column) or out of a JSON text under a key.
package com.reyun.tracking.oaid;

import android.database.Cursor;

import org.json.JSONObject;

public final class OaidParser {

    private OaidParser() {
    }

    public static String parse(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex("value");
            return cursor.getString(index >= 0 ? index : 0);
        } finally {
            cursor.close();
        }
    }

    public static String parse(String data, String key) {
        try {
            return new JSONObject(data).optString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
