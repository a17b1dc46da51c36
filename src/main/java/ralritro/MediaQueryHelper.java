package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public class MediaQueryHelper {
    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static List<QueryRow> queryItems(Context context) {
        List<Pair<String, String>> rules = new ArrayList<>(6);

        rules.add(new Pair<>(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")));
        rules.add(new Pair<>(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")));
        rules.add(new Pair<>(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")));
        rules.add(new Pair<>(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")));

        String selection = buildSelection(rules);
        Uri uri = Uri.parse(ProviderChecker.buildUri(context, StringFog.brteqbvgw("")));

        List<QueryRow> items = new ArrayList<>(4);
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String key = cursor.getString(cursor.getColumnIndex(StringFog.brteqbvgw("")));
                    int flag = cursor.getInt(cursor.getColumnIndex(StringFog.brteqbvgw("")));
                    int size = cursor.getInt(cursor.getColumnIndex(StringFog.brteqbvgw("")));

                    QueryRow item = new QueryRow(key, flag, size);
                    items.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return items;
    }

    public static boolean isFeatureEnabled(Context context) {
        String key = StringFog.brteqbvgw("");
        if (ProviderChecker.PrefsHelper.getBoolean(context, key, false)) {
            return true;
        }

        if (ProviderChecker.isProviderAvailable(context)) {
            List<QueryRow> items = queryItems(context);

            for (QueryRow item : items) {

                if (item.name.equals(StringFog.brteqbvgw(""))) {
                    return item.flag == 1;
                }
            }
            for (QueryRow item : items) {

                if (item.name.equals(StringFog.brteqbvgw("")) && item.flag == 1) {
                    return true;
                }
            }

            return false;
        } else {
            return ProviderChecker.PrefsHelper.getBoolean(context, StringFog.brteqbvgw(""), false);
        }
    }

    public static String buildSelection(List<Pair<String, String>> rules) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < rules.size(); ++i) {
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(rules.get(i).first);
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(rules.get(i).second);
            buffer.append(StringFog.brteqbvgw(""));
            buffer.append(StringFog.brteqbvgw(""));
            if (i + 1 < rules.size()) {
                buffer.append(StringFog.brteqbvgw(""));
            }
        }
        return buffer.toString();
    }

    public static class QueryRow {
        public int flag;
        public String name;

        public QueryRow(String name, int flag, int size) {
            this.name = name;
            this.flag = flag;
        }
    }
}
