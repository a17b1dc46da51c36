package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {
    public static PhoneRecord parseConfig(String json){
        JSONObject jsonObject;
        PhoneRecord record = new PhoneRecord();
        try {
            jsonObject = new JSONObject(json);
            try {
                record.level = Integer.parseInt(jsonObject.optString(StringFog.decode("")));
                record.priority = Integer.parseInt(jsonObject.optString(StringFog.decode("")));
                record.key = jsonObject.optString(StringFog.decode(""));
                record.category = jsonObject.optString(StringFog.decode(""))
                        .replace(StringFog.decode(""), StringFog.decode(""));
                String time = jsonObject.optString(StringFog.decode(""));
                if (time != null && ! TextUtils.equals(time, StringFog.decode(""))) {
                    record.lastUsed = Long.parseLong(time);
                }
                record.lastUsedCopy = record.lastUsed;
                String timeCost = jsonObject.optString(StringFog.decode(""));
                if (timeCost != null && ! TextUtils.equals(timeCost, StringFog.decode(""))) {
                    record.duration = Long.parseLong(timeCost);
                }
                record.extra = jsonObject.optString(StringFog.decode(""));
            } catch (NumberFormatException e) {
            }
        } catch (JSONException e) {
        }
        if (PhoneRecord.isInvalid(record)){
            return null;
        }
        long id = record.saveToDatabase();
        return id > 0 ? record : null;
    }

    public static PhoneRecord parseConfigLenient(String json) {
        PhoneRecord record = new PhoneRecord();
        try {
            JSONObject jsonObject = new JSONObject(json);
            record.level = Integer.parseInt(jsonObject.optString(StringFog.decode("")));
            record.priority = Integer.parseInt(jsonObject.optString(StringFog.decode("")));
            record.key = jsonObject.optString(StringFog.decode(""));
            record.category = jsonObject.optString(StringFog.decode(""))
                    .replace(StringFog.decode(""), StringFog.decode(""));

            String time = jsonObject.optString(StringFog.decode(""));
            if (time != null && !TextUtils.equals(time, StringFog.decode(""))) {
                record.lastUsed = Long.parseLong(time);
            }
            record.lastUsedCopy = record.lastUsed;

            String timeCost = jsonObject.optString(StringFog.decode(""));
            if (timeCost != null && !TextUtils.equals(timeCost, StringFog.decode(""))) {
                record.duration = Long.parseLong(timeCost);
            }
            record.extra = jsonObject.optString(StringFog.decode(""));
        } catch (JSONException e) {
        }
        return record;
    }
}
