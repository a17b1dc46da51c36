package ralritro;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.cynorix.clean.files.rubbish.data.CacheRuleProvider;

/**
 * Saves cloud rule answers into the cache-rule database (tables pkg and pathinfo).
 */
public class PackageCacheHelper {

    public static void saveQueryData(Context context, RuleResponse response) {
        writePackageCache(context, response);
    }

    public static void writePackageCache(Context context, RuleResponse response) {
        if (response == null || response.rules == null || response.rules.isEmpty()) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri base = CacheRuleProvider.getContentUri(context);
        Uri pkgUri = Uri.withAppendedPath(base, "pkg");
        for (String pkg : response.packages) {
            Cursor cursor = resolver.query(pkgUri, new String[]{"_id"}, "pkg_name=?", new String[]{pkg}, null);
            boolean known = cursor != null && cursor.moveToFirst();
            if (cursor != null) {
                cursor.close();
            }
            if (!known) {
                ContentValues values = new ContentValues();
                values.put("pkg_name", pkg);
                resolver.insert(pkgUri, values);
            }
        }
        ContentValues[] rows = new ContentValues[response.rules.size()];
        for (int i = 0; i < rows.length; i++) {
            CleanRecord record = response.rules.get(i);
            ContentValues values = new ContentValues();
            values.put("pathtype", record.pathType);
            values.put("pathid", record.pathId);
            values.put("path", record.dir);
            values.put("cleantype", record.cleanType);
            values.put("cleanlevel", record.cleanLevel);
            values.put("pkgid", record.pkgId);
            values.put("cleanadv", record.cleanAdv);
            values.put("cleanpro", record.cleanPro);
            values.put("langdesc", record.descId);
            rows[i] = values;
        }
        resolver.bulkInsert(Uri.withAppendedPath(base, "pathinfo"), rows);
    }
}
