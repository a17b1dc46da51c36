package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * The push side's store and server calls: saved push records wait here (in DbKeyValueStore) until
 * the dispatcher loads them, and the push token is reported to the app's push server.
 */
public final class ApiClient2 {
    private static final String RECORDS_KEY = "push_records";
    private static final String LAST_ID_KEY = "push_records_last_id";

    private ApiClient2() {
    }

    /** Keeps the record; its id (1, 2, ...). */
    static synchronized long saveRecord(PhoneRecord record) {
        Context context = AppFacade.getContext();
        String lastId = DbKeyValueStore.getValue(context, LAST_ID_KEY);
        long id = (lastId == null ? 0 : Long.parseLong(lastId)) + 1;
        try {
            String saved = DbKeyValueStore.getValue(context, RECORDS_KEY);
            JSONArray records = saved == null ? new JSONArray() : new JSONArray(saved);
            JSONObject json = new JSONObject();
            json.put("level", record.level);
            json.put("priority", record.priority);
            json.put("key", record.key);
            json.put("category", record.category);
            json.put("extra", record.extra);
            json.put("lastUsed", record.lastUsed);
            json.put("lastUsedCopy", record.lastUsedCopy);
            json.put("duration", record.duration);
            records.put(json);
            DbKeyValueStore.putValue(RECORDS_KEY, records.toString());
            DbKeyValueStore.putValue(LAST_ID_KEY, String.valueOf(id));
        } catch (Exception e) {
            return -1;
        }
        return id;
    }

    /** The saved records, oldest first; they are handed over once. */
    public static synchronized List<PhoneRecord> loadRecords(Context context) {
        List<PhoneRecord> list = new ArrayList<>();
        String saved = DbKeyValueStore.getValue(context, RECORDS_KEY);
        if (saved == null) {
            return list;
        }
        try {
            JSONArray records = new JSONArray(saved);
            for (int i = 0; i < records.length(); i++) {
                JSONObject json = records.getJSONObject(i);
                PhoneRecord record = new PhoneRecord();
                record.level = json.optInt("level");
                record.priority = json.optInt("priority");
                record.key = json.optString("key");
                record.category = json.optString("category");
                record.extra = json.optString("extra");
                record.lastUsed = json.optLong("lastUsed");
                record.lastUsedCopy = json.optLong("lastUsedCopy");
                record.duration = json.optLong("duration");
                list.add(record);
            }
        } catch (Exception ignored) {
        }
        DbKeyValueStore.putValue(RECORDS_KEY, new JSONArray().toString());
        return list;
    }

    /** Reports the push token of this device; the server's JSON answer goes to the callback. */
    public static void report(final Context context, final String deviceId, final String token, final BaseJsonCallback callback) {
        ApiRequestBody body = new ApiRequestBody() {
            @Override
            public String getTag() {
                return StringFog.decode("");
            }

            @Override
            public String getPath() {
                return StringFog.decode("");
            }

            @Override
            public MediaType contentType() {
                return MediaType.parse(StringFog.decode(""));
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                JSONObject json = new JSONObject();
                try {
                    json.put(StringFog.decode(""), deviceId);
                    json.put(StringFog.decode(""), token);
                } catch (Exception e) {
                    throw new IOException(e);
                }
                sink.writeString(json.toString(), StandardCharsets.UTF_8);
            }
        };
        ResponseParser<JSONObject> parser = new ResponseParser<JSONObject>() {
            @Override
            public ApiResult<JSONObject> parseResponse(Response response) {
                try {
                    return new ApiResult<>(new JSONObject(response.body().string()));
                } catch (Exception e) {
                    return new ApiResult<>(null);
                }
            }
        };
        new NetworkRequest2<>(context, body, parser).enqueue2(new AsyncCallback<JSONObject>() {
            @Override
            public void onLoaded(Result2<JSONObject> result) {
                if (result == null || result.data == null) {
                    callback.onError(new ConfigException2("no answer"));
                } else {
                    callback.onResult(true, null, result.data, null);
                }
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }
}
