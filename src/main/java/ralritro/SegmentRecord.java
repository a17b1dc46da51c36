package ralritro;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of sessions as SessionTracker keeps them: the last session time, the session count and
 * the first session times; a list of them is stored as JSON.
 */
public class SegmentRecord {
    private long timestamp;
    private int count;
    private final List<Long> ids = new ArrayList<>();

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public void increment() {
        count++;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void addId(long id) {
        ids.add(id);
    }

    /** The records of the JSON text; empty for empty or unreadable text. */
    public static ArrayList<SegmentRecord> parse(String json) {
        ArrayList<SegmentRecord> records = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return records;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                SegmentRecord record = new SegmentRecord();
                record.timestamp = item.optLong("t");
                record.count = item.optInt("c");
                JSONArray idArray = item.optJSONArray("i");
                for (int j = 0; idArray != null && j < idArray.length(); j++) {
                    record.ids.add(idArray.getLong(j));
                }
                records.add(record);
            }
        } catch (JSONException e) {
            records.clear();
        }
        return records;
    }

    public static String serialize(List<SegmentRecord> records) {
        JSONArray array = new JSONArray();
        try {
            for (SegmentRecord record : records) {
                JSONObject item = new JSONObject();
                item.put("t", record.timestamp);
                item.put("c", record.count);
                item.put("i", new JSONArray(record.ids));
                array.put(item);
            }
        } catch (JSONException e) {
            // put only fails on NaN numbers, which these fields never hold
        }
        return array.toString();
    }
}
