package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Serializes records to JSON and merges parsed entries into a list by record id.
 */
public class RecordJson {

    static {
        StringFog.decode("");
    }

    public static String toJson(List<StatRecord> records) {
        if (records == null || records.size() == 0) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (StatRecord record : records) {
            JSONObject object = new JSONObject();
            try {
                object.put(StringFog.decode(""), record.recordId);
                object.put(StringFog.decode(""), record.startTime);
                object.put(StringFog.decode(""), record.endTime);
                object.put(StringFog.decode(""), record.count);
                object.put(StringFog.decode(""), record.elapsed);
                object.put(StringFog.decode(""), record.duration);
                object.put(StringFog.decode(""), record.flags);
                object.put(StringFog.decode(""), record.level);
                object.put(StringFog.decode(""), record.state);
                object.put(StringFog.decode(""), record.type);
                object.put(StringFog.decode(""), record.status);
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }


    public static List<StatRecord> fromJson(List<StatRecord> source, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            if (source == null) {
                source = new ArrayList<>();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                StatRecord record = new StatRecord();
                record.recordId = object.optInt(StringFog.decode(""));
                record.duration = object.optLong(StringFog.decode(""));
                record.count = object.optInt(StringFog.decode(""));
                record.startTime = object.optLong(StringFog.decode(""));
                record.endTime = object.optLong(StringFog.decode(""));
                record.flags = object.optInt(StringFog.decode(""));
                record.elapsed = object.optLong(StringFog.decode(""));
                record.level = object.optInt(StringFog.decode(""));
                record.state = object.optInt(StringFog.decode(""));
                record.type = object.optInt(StringFog.decode(""));
                record.status = object.optInt(StringFog.decode(""));
                mergeRecord(source, record);
            }
            return source;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static void mergeRecord(List<StatRecord> source, StatRecord target) {
        int index = -1;
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).equals(target)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            source.add(target);
        } else {
            source.get(index).copyFrom(target);
        }
    }

    public static class StatRecord implements Serializable {
        public int recordId = -1;
        public long startTime;
        public long endTime;
        public long duration;
        public int count;
        public long elapsed;
        public int flags;
        public int level;
        public int state;
        public int type;
        public int status;

        public void copyFrom(StatRecord record) {
            if (record == null) {
                return;
            }
            recordId = record.recordId;
            startTime = record.startTime;
            endTime = record.endTime;
            duration = record.duration;
            count = record.count;
            flags = record.flags;
            elapsed = record.elapsed;
            level = record.level;
            state = record.state;
            type = record.type;
            status = record.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof StatRecord) {
                return ((StatRecord) obj).recordId == recordId;
            }
            return super.equals(obj);
        }

        @Override
        public String toString() {
            return StringFog.decode("") + recordId + StringFog.decode("") + startTime + StringFog.decode("") + endTime + StringFog.decode("") + count + StringFog.decode("") + duration + StringFog.decode("") + flags + StringFog.decode("") + elapsed;
        }
    }

}
