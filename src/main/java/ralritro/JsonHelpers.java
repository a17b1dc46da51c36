package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsonHelpers {
    public static final JsonHelper instance;

    // The key strings are decoded once when the class loads.
    static {
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        instance = new JsonHelper(null);
    }

    public static final class JsonHelper {
        public JsonHelper() {
        }

        public JsonHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Builds a time text from a duration in milliseconds, rounded up to whole seconds.
        public final String formatDuration(long milliseconds) {
            long seconds = (long) Math.ceil(milliseconds * 1.0F / 1000);
            StringBuilder timeBuilder = new StringBuilder();

            long secondPart = seconds % 60;
            String secondStr = String.format(StringFog.decrypt(""), Arrays.copyOf(new Object[]{Integer.valueOf((int) secondPart)}, 1));
            timeBuilder.append(secondStr);

            long minutes = seconds / 60;
            String minuteStr = "";
            if (minutes % 60 != 0) {
                minuteStr = String.format(StringFog.decrypt(""), Arrays.copyOf(new Object[]{Integer.valueOf((int) (minutes % 60))}, 1));
            } else if (minutes <= 59) {
                minuteStr = StringFog.decrypt("");
            } else {
                minuteStr = StringFog.decrypt("");
            }
            timeBuilder.insert(0, minuteStr);

            long hours = minutes / 60;
            if (hours != 0) {
                timeBuilder.insert(0, hours + ":");
            }

            String result = timeBuilder.toString();
            return result;
        }

        public final String withEmptyData(String json) throws JSONException {
            String KEY_LABEL_DATA = StringFog.decrypt("");
            JSONObject jSONObject = new JSONObject(json);
            jSONObject.put(KEY_LABEL_DATA, "");
            String jSONObject2 = jSONObject.toString();
            return jSONObject2;
        }

        public final String buildRecordJson(
                String packageName, String label, long longValue, int firstNumber, int secondNumber) throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt(""), packageName);
            jsonObject.put(StringFog.decrypt(""), label);
            jsonObject.put(StringFog.decrypt(""), longValue);
            jsonObject.put(StringFog.decrypt(""), firstNumber);
            jsonObject.put(StringFog.decrypt(""), secondNumber);
            String jsonString = jsonObject.toString();
            return jsonString;
        }

        public final String buildItemsJson(List<NumberItem> list) throws JSONException {
            String itemJson;
            if (list == null) {
                return "";
            }
            JSONObject mainJson = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            Iterator<NumberItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                NumberItem item = iterator.next();
                String label = item.getLabel();
                float ml = item.getValue();
                JSONObject jsonObject = new JSONObject();
                String KEY_MEDIA_LABEL = StringFog.decrypt("");
                jsonObject.put(KEY_MEDIA_LABEL, label);
                String KEY_MEDIA_VALUE = StringFog.decrypt("");
                jsonObject.put(KEY_MEDIA_VALUE, String.valueOf(ml));
                jsonArray.put(jsonObject);
            }
            itemJson = jsonArray.toString();
            String KEY_ITEM_LABEL = StringFog.decrypt("");
            mainJson.put(KEY_ITEM_LABEL, itemJson);
            String mainJsonString = mainJson.toString();
            return mainJsonString;
        }

        public final boolean displayPopup(Context context, String name, List<? extends NumberItem> list, String key, String extra) {
            return new NumberListManager().processList(context, name, (List) list, key, extra);
        }

        public final boolean matchesKeywords(String value, String keyword) {
            boolean hasPrefix = false;
            boolean isMatch = !TextUtils.isEmpty(value) && (StringUtils4.contains$default(value.toLowerCase(), StringFog.decrypt("").toLowerCase(), false, 2, null) || StringUtils4.contains$default(value.toLowerCase(), StringFog.decrypt("").toLowerCase(), false, 2, null));
            if (!TextUtils.isEmpty(keyword)) {
                hasPrefix = StringUtils4.startsWith$default(keyword.toLowerCase(), StringFog.decrypt(""), false, 2, null);
            }
            return isMatch || hasPrefix;
        }

        public final int getIdFromJson(String json) {
            UsageInfo usageInfo = parseRecord(json);
            return usageInfo != null ? usageInfo.getLevel() : -1;
        }

        public final UsageInfo parseRecord(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String packageName = jsonObject.getString(StringFog.decrypt(""));
                String label = jsonObject.getString(StringFog.decrypt(""));
                return new UsageInfo(packageName, label,
                        jsonObject.getLong(StringFog.decrypt("")),
                        jsonObject.getInt(StringFog.decrypt("")),
                        jsonObject.getInt(StringFog.decrypt("")));
            } catch (Exception e) {
                return null;
            }
        }

        public final String getRecordLabel(String json) {
            UsageInfo usageInfo = parseRecord(json);
            if (usageInfo != null) {
                return usageInfo.getPackageName();
            }
            return null;
        }

        public final NumberItemList parseItems(String json) throws JSONException {
            List arrayList;
            if (TextUtils.isEmpty(json)) {
                return new NumberItemList(new ArrayList());
            }
            JSONArray jsonArray = new JSONArray(new JSONObject(json).getString(StringFog.decrypt("")));
            arrayList = new ArrayList();
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String symbol = jsonObject.getString(StringFog.decrypt(""));
                String mlString = jsonObject.getString(StringFog.decrypt(""));
                float ml = Float.parseFloat(mlString);
                arrayList.add(new NumberItem(symbol, ml));
            }

            return new NumberItemList(arrayList);
        }
    }
}
