package ralritro;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProviderQuery {
    static {
        StringFog.decode("");
        StringFog.decode("");
    }

    public static List<String> queryNames(Context context) {
        if (context == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    ProviderUris.statusUri,
                    new String[]{StringFog.decode("")},
                    null,
                    null,
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String packageName = cursor.getString(cursor.getColumnIndex(StringFog.decode("")));

                    names.add(packageName);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return names;
    }


    public static HashMap<String, Integer> queryNameCounts(Context context) {
        if (context == null) {
            return null;
        }
        HashMap<String, Integer> nameCode = new HashMap<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(ProviderUris.statusUri, new String[]{StringFog.decode(""),
                            StringFog.decode("")},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String packageName = cursor.getString(cursor.getColumnIndex(StringFog.decode("")));
                    int verCode = cursor.getInt(cursor.getColumnIndex(StringFog.decode("")));
                    nameCode.put(packageName, verCode);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nameCode;
    }

    public static boolean hasDifferentValue(Context context, String key, boolean newItem,
                                            HashMap<String, Integer> nameCode) {
        if (context == null) {
            return false;
        } else if (TextUtils.isEmpty(key)) {
            return false;
        } else if (nameCode == null) {
            return false;
        } else if (nameCode.isEmpty()) {
            return false;
        }
        boolean existsKey = containsKey(context, key, nameCode);
        if (existsKey) {
            int value = newItem ? 1 : 0;
            return nameCode.get(key) != value;
        }
        return false;
    }

    public static boolean containsKey(Context context, String key, HashMap<String, Integer> nameCode) {
        if (context == null) {
            return false;
        } else if (TextUtils.isEmpty(key)) {
            return false;
        } else if (nameCode == null) {
            return false;
        } else if (nameCode.isEmpty()) {
            return false;
        }
        return nameCode.containsKey(key);
    }
}
